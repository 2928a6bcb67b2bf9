/*
 * Extends Continuation2 with cancellation by cause, an active check, and resume calls that take a
 * value plus a ComposerTag.
 */
package unnamed;

public interface CancellableWaiter extends Continuation2 {
   boolean tryCancel(Throwable cause);

   boolean isActive();

   ResumeToken tryResume(Object value, ComposerTag onCancellation);

   void completeResume(Object token);

   void resumeInterceptor(Object value, ComposerTag onCancellation);
}
