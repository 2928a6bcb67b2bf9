package unnamed;

public final class SuspendInvoker extends ContinuationBase {
   public Object result;
   public int label;

   public SuspendInvoker(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return HandlerRegistry.runSuspend(null, this);
   }
}
