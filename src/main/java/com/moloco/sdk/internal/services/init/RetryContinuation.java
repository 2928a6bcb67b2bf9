/*
 * Carries the loop state of a paused fetchWithRetry call on InitManager: attempt and retry
 * counters, the retry limit, a finished flag and two flow states, all kept across each pause.
 */
package com.moloco.sdk.internal.services.init;

import unnamed.ContinuationBase;
import unnamed.ContinuationState;

public final class RetryContinuation extends ContinuationBase {
    public Object result;
    public final InitManager owner;
    public boolean finished;
    public int labelFlags;
    public Object caller;
    public ContinuationState completedFlow;
    public ContinuationState pendingFlow;
    public int attempt;
    public Object config;
    public int maxRetries;
    public int retryCount;
    public Object state;
    public Object value;

    public RetryContinuation(InitManager manager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = manager;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        // The OR above leaves the low bits of labelFlags intact before fetchWithRetry receives
        // this object.
        return this.owner.fetchWithRetry(null, null, null, false, this);
    }
}
