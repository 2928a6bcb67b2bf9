/*
 * A value holder for two byte counts, available and total storage. It has value-based equality,
 * hashing and a readable string form.
 */
package com.moloco.sdk.internal.utils;

import unnamed.DebugStringBuilder;

public final class StorageInfo {
    public final long availableBytes;
    public final long totalBytes;

    public StorageInfo(long availableBytes, long totalBytes) {
        this.availableBytes = availableBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageInfo)) {
            return false;
        }
        StorageInfo storageInfo = (StorageInfo) obj;
        if (this.availableBytes != storageInfo.availableBytes) {
            return false;
        }
        return this.totalBytes == storageInfo.totalBytes;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(available) + hash(total), so swapped values usually hash apart.
        // For example, (1, 2) gives 31 + 2 = 33 and (2, 1) gives 62 + 1 = 63.
        return Long.hashCode(this.totalBytes) + (Long.hashCode(this.availableBytes) * 31);
    }

    @Override
    public final String toString() {
        return DebugStringBuilder.appendClosing(new StringBuilder("StorageInfo(availableBytes=").append(this.availableBytes).append(", totalBytes="), this.totalBytes, ')');
    }
}
