/*
 * Holds the suspended state of WorkManagerCrashReportScheduler.scheduleStoredReports. When the
 * awaited step completes, that method is re-entered with this object and the saved result.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import unnamed.ContinuationBase;

public final class CrashDeliveryContinuation extends ContinuationBase {
    public final WorkManagerCrashReportScheduler delegate;
    public Object result;
    public int stateBits;
    public WorkManagerCrashReportScheduler source;

    public CrashDeliveryContinuation(WorkManagerCrashReportScheduler workManagerCrashReportScheduler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.delegate = workManagerCrashReportScheduler;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit before re-entry marks this as a resumption, following the Kotlin
        // suspend-function convention, so the callee picks up its saved state instead of starting
        // over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.scheduleStoredReports(this);
    }
}
