/*
 * Continuation state for the suspending MediaManager.storeMedia call, keeping the cache file,
 * store entry and manager between suspensions. invokeSuspend saves the resumed value, sets the
 * sign bit of state and calls storeMedia again with this continuation. Any IOException from that
 * call propagates out of invokeSuspend.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;
import java.io.IOException;

import unnamed.ContinuationBase;
import unnamed.MediaManager;
import unnamed.StateHolder;

public final class MediaStoreContinuation extends ContinuationBase {
    public File cacheFile;
    public StateHolder storeEntry;
    public MediaManager mediaCache;
    public Object result;
    public int state;
    public final MediaManager owner;

    public MediaStoreContinuation(MediaManager manager, ContinuationBase completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of state
        // intact. For example, 1 becomes -2147483647.
        this.result = obj;
        // Flag the state so the suspend call resumes at its saved point
        this.state |= Integer.MIN_VALUE;
        return MediaManager.storeMedia(this.owner, null, null, this);
    }
}
