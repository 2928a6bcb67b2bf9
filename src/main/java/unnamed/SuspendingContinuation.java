/*
 * Continuation frame for a suspending call. invokeSuspend records the value it was resumed with,
 * sets the sign bit of label, and calls ConstraintUtils.call again with this frame.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public ContinuationState owner;
    public Object result;

    public SuspendingContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the lower bits survive; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ConstraintUtils.call(null, this);
    }
}
