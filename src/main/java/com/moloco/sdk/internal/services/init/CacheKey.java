/*
 * Wraps an app key as a cache key that compares and hashes by the key string, and builds a
 * versioned string form of it by appending a fixed suffix.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageConcatenator;
import unnamed.MessageFormatter2;

public final class CacheKey {

    public final String appKey;

    public CacheKey(String appKey) {
        // Forces a NullPointerException on a null key, so appKey is never null once the object
        // exists.
        appKey.getClass();
        this.appKey = appKey;
    }

    public final String versionedKey() {
        return MessageFormatter2.appendAndBuild(new StringBuilder(), this.appKey, "___v1");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey) {
                if (Intrinsics.areEqual(this.appKey, ((CacheKey) obj).appKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.appKey.hashCode();
    }

    public final String toString() {
        return MessageConcatenator.appendAndClose(new StringBuilder("CacheKey(appKey="), this.appKey, ')');
    }
}
