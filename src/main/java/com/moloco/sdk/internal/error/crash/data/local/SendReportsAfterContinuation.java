/*
 * Carries the suspended state of CrashReportSenderService.sendReportsAfter. On resume,
 * invokeSuspend records the result and calls sendReportsAfter again with this object, which keeps
 * label, the result and the saved service between suspension points.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import unnamed.ContinuationBase;

import com.moloco.sdk.acm.services.CrashReportSenderService;

public final class SendReportsAfterContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public CrashReportSenderService savedService;
   public final CrashReportSenderService service;

   public SendReportsAfterContinuation(final CrashReportSenderService service, final ContinuationBase continuation) {
      super(continuation);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Flag the state machine as resuming.
      this.label |= -2147483648;
      return this.service.sendReportsAfter(0L, this);
   }
}
