/*
 * Holds the suspended state of CrashReportUploadWorker.doWork, the worker, a url and a saved
 * timestamp, so the upload can resume after each awaited step.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import unnamed.ContinuationBase;

public final class UploadWorkerContinuation extends ContinuationBase {
    public long savedTimestamp;
    public Object result;
    public int stateBits;
    public CrashReportUploadWorker uploadWorker;
    public String url;
    public final CrashReportUploadWorker worker;

    public UploadWorkerContinuation(CrashReportUploadWorker crashReportUploadWorker, ContinuationBase continuationBase) {
        super(continuationBase);
        this.worker = crashReportUploadWorker;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Sets the high bit to mark a resumption, then re-enters doWork with this continuation and
        // its saved fields.
        return this.worker.doWork(this);
    }
}
