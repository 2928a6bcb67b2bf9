/*
 * Mutable request settings filled with defaults in the constructor: three retries, a CacheSettings
 * built with false, and policy, queue and scheduler objects built from ConfigLambda.
 */
package unnamed;

public final class RequestConfig {
    public final QueueState primaryQueue;
    public PolicyFunction policy;
    public QueueSettings queue;
    public int retryCount;
    public CacheSettings cache;
    public SchedulerSettings scheduler;

    public RequestConfig() {
        this.primaryQueue = new QueueState(2, null);
        this.policy = new ConfigLambda(9);
        this.queue = new QueueSettings(0);
        CacheSettings cacheSettings = new CacheSettings(false);
        this.retryCount = 3;
        this.cache = cacheSettings;
        // The scheduler lambda receives this instance, so it is created only after the other
        // fields already hold their defaults.
        ConfigLambda schedulerLambda = new ConfigLambda(this, 10);
        this.scheduler = new SchedulerSettings(schedulerLambda, 0);
    }
}
