/*
 * Saved state for a paused trackUser call of UserTracker, holding a state object and a user id,
 * and resuming by calling trackUser with this continuation as its only argument.
 */
package com.moloco.sdk.internal.services.usertracker;

import unnamed.ContinuationBase;

public final class UserTrackerContinuation extends ContinuationBase {
    public Object result;
    public final UserTracker owner;
    public int labelFlags;
    public Object state;
    public Object userId;

    public UserTrackerContinuation(UserTracker tracker, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = tracker;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.trackUser(this);
    }
}
