/*
 * Parentless ChainKey whose resumeWithValue waits through awaitInternal using the caller's
 * continuation.
 */
package unnamed;

public final class SuspendResultCallback extends ChainKey implements DeferredValue {
   public SuspendResultCallback() {
      super(true);
      this.initParent(null);
   }

   @Override
   public final Object resumeWithValue(Continuation2 continuation) {
      return this.awaitInternal(continuation);
   }
}
