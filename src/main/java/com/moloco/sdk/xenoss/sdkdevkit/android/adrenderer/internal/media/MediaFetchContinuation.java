/*
 * Continuation state for the suspending MediaManager.fetchMedia call. Its fields keep the cache
 * file, cache entry and manager across suspension. invokeSuspend re-enters fetchMedia with this
 * object so the call resumes from that state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import unnamed.CacheEntry;
import unnamed.ContinuationBase;
import unnamed.MediaManager;

public final class MediaFetchContinuation extends ContinuationBase {
    public File cacheFile;
    public CacheEntry cacheEntry;
    public MediaManager mediaCache;
    public Object result;
    public int state;
    public final MediaManager owner;

    public MediaFetchContinuation(MediaManager manager, ContinuationBase completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value this continuation was resumed with, where the re-entered fetchMedia call
        // can reach it.
        this.result = obj;
        // Flag the state so the suspend call resumes at its saved point
        this.state |= Integer.MIN_VALUE;
        return MediaManager.fetchMedia(this.owner, null, null, this);
    }
}
