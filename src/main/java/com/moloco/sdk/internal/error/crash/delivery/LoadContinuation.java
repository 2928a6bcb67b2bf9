/*
 * Holds the suspended state of CrashReportDeliverer.deliverReports (the target url and store) so
 * the method can be re-entered with this object once the awaited step finishes.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import unnamed.ContinuationBase;

public final class LoadContinuation extends ContinuationBase {
    public final CrashReportDeliverer repository;
    public Object result;
    public int stateBits;
    public CrashReportDeliverer store;
    public String url;

    public LoadContinuation(CrashReportDeliverer crashReportDeliverer, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = crashReportDeliverer;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Marks the call as a resumption via the high bit, then re-enters deliverReports carrying
        // the saved state.
        return this.repository.deliverReports(0L, null, this);
    }
}
