/*
 * Continuation for SuspendFunction.execute: it stores the value it is resumed with, then calls
 * execute again with a null first argument and itself as the continuation.
 */
package unnamed;

import java.io.IOException;

public final class SuspendResultHandler extends ContinuationBase {
    public int suspendState;
    public Object result;
    public final SuspendFunction suspendFunction;
    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Sets the top bit of suspendState and leaves the lower bits unchanged before re-entering
        // execute.
        this.suspendState |= Integer.MIN_VALUE;
        return this.suspendFunction.execute(null, this);
    }

    public SuspendResultHandler(SuspendFunction function, ContinuationBase continuationBase) {
        super(continuationBase);
        this.suspendFunction = function;
    }
}
