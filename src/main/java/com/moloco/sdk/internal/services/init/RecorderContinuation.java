/*
 * Saves the metrics recorder and session for a paused recordInit call of InitManager; on resume it
 * stores the incoming value in result and calls recordInit again with nulls and itself.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.MetricsSession;
import com.moloco.sdk.acm.recorder.MetricsRecorder;

import unnamed.ContinuationBase;

public final class RecorderContinuation extends ContinuationBase {
    public Object result;
    public final InitManager owner;
    public int labelFlags;
    public MetricsRecorder recorder;
    public MetricsSession metricsSession;

    public RecorderContinuation(InitManager manager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = manager;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.recordInit(null, null, this);
    }
}
