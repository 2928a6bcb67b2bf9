/*
 * Holds the suspended state of CrashReportDeliverer.deliverReport: the report being sent, its
 * model and a saved timestamp. The method is re-entered with this object after each awaited step.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import com.moloco.sdk.internal.error.crash.model.PendingCrashReport;

import unnamed.ContinuationBase;

public final class ReportContinuation extends ContinuationBase {
    /**
     * Keeps the long timestamp alive across the suspension.
     */
    public long savedTimestamp;
    public PendingCrashReport crashModel;
    public final CrashReportDeliverer repository;
    public Object result;
    public Object report;
    public int stateBits;

    public ReportContinuation(CrashReportDeliverer crashReportDeliverer, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = crashReportDeliverer;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Flags the call as a resumption through the high bit, then re-enters deliverReport with
        // this continuation.
        return this.repository.deliverReport(0L, this);
    }
}
