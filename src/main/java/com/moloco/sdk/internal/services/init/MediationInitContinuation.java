/*
 * Holds the state of a paused initialize call on InitManager, namely the app key, the mediation
 * info and the metrics recorder, and resumes it by calling initialize again with this object.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.publisher.MediationInfo;

import unnamed.ContinuationBase;

public final class MediationInitContinuation extends ContinuationBase {
    public final InitManager owner;
    public int labelFlags;
    public Object result;
    public MetricsRecorder recorder;
    public String appKey;
    public InitManager caller;
    public MediationInfo mediationInfo;

    public MediationInitContinuation(InitManager manager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = manager;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the other bits of labelFlags as they were.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.initialize(null, null, null, this);
    }
}
