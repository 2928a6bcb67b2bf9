/*
 * Holds what a paused trackEvent call of UserEventsService keeps between steps: a recorder, a
 * timestamp, up to three EventData values and the calling service.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.EventData;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.AdRenderUtilsKt;

import unnamed.ContinuationBase;

public final class EventsSuspendContinuation extends ContinuationBase {
    public Object result;
    public final UserEventsService owner;
    public int labelFlags;
    public AdRenderUtilsKt recorder;
    public long timestamp;
    public EventData firstEvent;
    public EventData secondEvent;
    public EventData thirdEvent;
    public UserEventsService caller;

    public EventsSuspendContinuation(UserEventsService service, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = service;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit and keeps the rest, so a labelFlags of 2 becomes 0x80000002
        // before trackEvent is called again with this object.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.trackEvent(0L, null, this);
    }
}
