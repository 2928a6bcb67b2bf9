/*
 * Continuation for SuspendFunctions.execute that holds its resume label, the latest value, a flag
 * and saved state between suspensions. On resume it calls execute with null, null and false,
 * passing itself.
 */
package unnamed;

public final class SuspendContinuationState extends BaseContinuationImpl {

    public SuspendState2 result;

    public boolean flag;
    public int label;

    public Object value;
    public SuspendState owner;

    public SuspendContinuationState(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Store the result and flag the continuation as resumed before re-entering the suspend function.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.execute(null, null, false, this);

    }

}
