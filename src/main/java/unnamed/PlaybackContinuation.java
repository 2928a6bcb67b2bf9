/*
 * Carries the fields for a suspended ContextUtils.execute call. invokeSuspend stores the resumed
 * value, sets the sign bit of label while keeping its lower bits, and calls execute again with
 * this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlaybackContinuation extends ContinuationBase {
    public Function1 source;
    public StateHolder target;
    public long deadline;
    public Object result;
    public int label;
    public Session session;
    public StateHolder first;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ContextUtils.execute(null, null, 0L, this);
    }

    public PlaybackContinuation(Continuation2 continuation) {
        super(continuation);
    }
}
