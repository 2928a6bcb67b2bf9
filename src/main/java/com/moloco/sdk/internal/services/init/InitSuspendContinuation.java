/*
 * Keeps the locals of a paused requestInit call of InitRequestService (recorder, service state,
 * config, metrics session and service result) so the call can continue from where it stopped when
 * resumed.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.MetricsSession;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.services.ServiceResult;
import com.moloco.sdk.internal.services.ServiceState;

import unnamed.ContinuationBase;

public final class InitSuspendContinuation extends ContinuationBase {
    public Object result;
    public final InitRequestService owner;
    public int labelFlags;
    public MetricsRecorder recorder;
    public Object result2;
    public ServiceState serviceState;
    public Object config;
    public MetricsSession metricsSession;
    public ServiceResult serviceResult;
    public InitRequestService caller;

    public InitSuspendContinuation(InitRequestService service, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = service;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the lower bits of labelFlags and sets the sign bit, then calls requestInit again
        // with null arguments and this object.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.requestInit(null, null, null, this);
    }
}
