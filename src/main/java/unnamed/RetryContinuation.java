/*
 * Resumes SuspendRunner.run on its owner. invokeSuspend keeps the resumed value in result, turns
 * on the sign bit of label, and calls owner.run(0, this).
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public final SuspendRunner owner;
    public SuspendRunner savedSource;
    public int savedInt;
    public Object result;
    public int label;

    public RetryContinuation(SuspendRunner suspendRunner, ContinuationBase continuationBase) {
        this.owner = suspendRunner;
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0, this);
    }
}
