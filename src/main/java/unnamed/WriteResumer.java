/*
 * Wraps a ResumableContinuation so that write work can be resumed or completed. resume passes the
 * unit value, while complete passes a FailureResult when given a cause and the unit value
 * otherwise.
 */
package unnamed;

public final class WriteResumer implements ResumableTask {
   public final ResumableContinuation continuation;
   public Throwable failure;

   public WriteResumer(ResumableContinuation continuation) {
      this.continuation = continuation;
      String property = System.getProperty("io.ktor.development");
      // Boolean.parseBoolean accepts only true, ignoring case, so any other value leaves failure
      // null.
      if (property != null && Boolean.parseBoolean(property)) {
         int hashCode = continuation.hashCode();
         ContextUtils.checkRadix(16);
         // A hash code of 255 gives the label WriteTask 0xff.
         String hex = Integer.toString(hashCode, 16);
         hex.getClass();
         // Records where this task was created, to help debugging
         Throwable trace = new Throwable("WriteTask 0x" + hex);
         ThrowableUtils.sanitize(trace);
         this.failure = trace;
      }

   }

   /**
    * A null cause means success and behaves exactly like resume.
    */
   @Override
   public final void complete(Throwable cause) {
      Continuation2 target = this.getContinuation();
      Object result;
      if (cause != null) {
         result = new FailureResult(cause);
      } else {
         ResultCompanion.INSTANCE.getClass();
         result = vr0.a;
      }

      ((ResumableContinuation)target).resumeWith(result);
   }

   @Override
   public final Throwable getFailure() {
      return this.failure;
   }

   public final Continuation2 getContinuation() {
      return this.continuation;
   }

   @Override
   public final void resume() {
      Continuation2 target = this.getContinuation();
      ResultCompanion.INSTANCE.getClass();
      vr0 unit = vr0.a;
      ((ResumableContinuation)target).resumeWith(unit);
   }
}
