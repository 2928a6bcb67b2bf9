/*
 * Pairs a context with a throwable while behaving exactly like the wrapped context. fold, get,
 * minusKey and plus all forward to delegate unchanged.
 */
package unnamed;

public final class ExceptionContext implements ContextElement2 {
    /**
     * Only stored; none of the four methods reads it.
     */
    public final Throwable cause;
    public final ContextElement2 delegate;

    public ExceptionContext(ContextElement2 delegate, Throwable th) {
        this.delegate = delegate;
        this.cause = th;
    }

    @Override
    public final Object fold(Object initial, Callback2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override
    public final ContextElement2 minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final ContextElement2 plus(ContextElement2 context) {
        // Returns whatever delegate.plus returns, so this wrapper and its cause are not part of
        // the combined context.
        return this.delegate.plus(context);
    }
}
