/*
 * Saved state for a paused postEvent call of UserEventsService: it keeps the value it resumes with
 * and the owning service, and on resume calls postEvent again with itself as the continuation.
 */
package com.moloco.sdk.internal.services.events;

import unnamed.ContinuationBase;

public final class EventsConfigContinuation extends ContinuationBase {
    public Object result;
    public final UserEventsService owner;
    public int labelFlags;
    public String url;

    public EventsConfigContinuation(UserEventsService service, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = service;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.postEvent(0L, null, null, this);
    }
}
