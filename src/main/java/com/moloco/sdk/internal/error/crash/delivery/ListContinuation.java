/*
 * Carries the locals of CrashReportDeliverer.deliverBatches across suspension points, so batch
 * delivery can continue where it paused. These are the report list, the current batch, the
 * iterator, a count, the target url and the resume label.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import java.util.Iterator;
import java.util.List;

import unnamed.ContinuationBase;

public final class ListContinuation extends ContinuationBase {
    public List batch;
    public int count;
    public Iterator iterator;
    public int label;
    public List reports;
    public final CrashReportDeliverer repository;
    public Object result;
    public int stateBits;
    public CrashReportDeliverer store;
    public String url;

    public ListContinuation(CrashReportDeliverer crashReportDeliverer, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = crashReportDeliverer;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The high bit flags a resumption; the saved progress travels in this object's fields,
        // while null is passed for the first argument.
        return this.repository.deliverBatches(null, this);
    }
}
