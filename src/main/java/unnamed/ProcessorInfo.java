/*
 * Caches, on first class initialization, the processor count that the JVM reports.
 */
package unnamed;

public abstract class ProcessorInfo {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
}
