/*
 * Continuation whose suspend body passes the incoming result to ResultChecker.I and then returns
 * that same object.
 */
package unnamed;

public final class SuspendBodyContinuation extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecker.I(obj);
        return obj;
    }

    public SuspendBodyContinuation(Continuation2 continuation2, ContextElement2 contextElement2) {
        super(continuation2, contextElement2);
    }
}
