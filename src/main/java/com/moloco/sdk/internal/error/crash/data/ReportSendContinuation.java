/*
 * Carries the suspended state of CrashReportStore.deleteExpiredReports. On resume, invokeSuspend
 * stores the result and re-enters that method with this object, which holds label, the result and
 * the saved owner across suspension points.
 */
package com.moloco.sdk.internal.error.crash.data;

import unnamed.ContinuationBase;

public final class ReportSendContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public CrashReportStore savedOwner;
   public final CrashReportStore owner;

   public ReportSendContinuation(final CrashReportStore owner, final ContinuationBase continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Flag the state machine as resuming.
      this.label |= -2147483648;
      return this.owner.deleteExpiredReports(0L, this);
   }
}
