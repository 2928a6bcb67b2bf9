/*
 * On resume, the result is stored, the sign bit of label is set, and ZipConstants.runWithLifecycle
 * is called again with a null first argument and this continuation.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Holds the suspended state of ZipConstants.runWithLifecycle.
public final class LifecycleContinuation extends ContinuationBase {

    public ContinuationState state;
    public Lifecycle lifecycle;
    public int label;
    public Object result;

    public LifecycleContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return ZipConstants.runWithLifecycle(null, this);
    }
}
