/*
 * A context key that identifies an entry by the Mutex it wraps. Equality and hash both defer to
 * that mutex, so keys created separately for one mutex match each other.
 */
package com.moloco.sdk.internal.utils;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ContextKey;
import kotlinx.coroutines.sync.Mutex;

public final class ReentrantMutexContextKey implements ContextKey {
    public final Mutex mutex;

    public ReentrantMutexContextKey(Mutex mutex) {
        // Calling getClass throws a NullPointerException here when mutex is null, instead of
        // failing later in hashCode or toString.
        mutex.getClass();
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReentrantMutexContextKey)) {
            return false;
        }
        ReentrantMutexContextKey reentrantMutexContextKey = (ReentrantMutexContextKey) obj;
        return Intrinsics.areEqual(this.mutex, reentrantMutexContextKey.mutex);
    }

    @Override
    public final int hashCode() {
        return this.mutex.hashCode();
    }

    @Override
    public final String toString() {
        return "ReentrantMutexContextKey(mutex=" + this.mutex + ")";
    }
}
