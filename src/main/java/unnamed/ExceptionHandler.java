/*
 * Context element that is given the surrounding context together with a throwable to handle.
 */
package unnamed;

public interface ExceptionHandler extends ContextElement {
    void handleException(ContextElement2 coroutineContext, Throwable exception);
}
