/*
 * Immutable media settings: the chunk size, whether streaming is on, and the minimum playable
 * streaming duration used on timeout. A fixed disk clean-up limit appears only in hashCode and
 * toString, so equals compares just the three fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import unnamed.MessageConcatenator;

public final class MediaConfig {
    public final int chunkSize;
    public final boolean isStreamingEnabled;
    public final double minStreamingPlayableDurationOnTimeoutSecs;

    public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Double.hashCode.
        return this.chunkSize == mediaConfig.chunkSize && this.isStreamingEnabled == mediaConfig.isStreamingEnabled && Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0;
    }

    /**
     * The constant term adds the same amount to every hash, so it never changes which configs
     * collide. The fields are folded in through the usual multiply-by-31 chain.
     */
    @Override
    public final int hashCode() {
        // The disk clean-up limit is fixed at 209715200 bytes (200 MiB)
        return Integer.hashCode(209715200) + ((Double.hashCode(this.minStreamingPlayableDurationOnTimeoutSecs) + MessageConcatenator.combineHash(Integer.hashCode(this.chunkSize) * 31, 31, this.isStreamingEnabled)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaConfig(chunkSize=");
        sb.append(this.chunkSize);
        sb.append(", isStreamingEnabled=");
        sb.append(this.isStreamingEnabled);
        sb.append(", minStreamingPlayableDurationOnTimeoutSecs=");
        sb.append(this.minStreamingPlayableDurationOnTimeoutSecs);
        // The limit is printed as literal text, so it reads 209715200 for every instance whatever
        // the fields hold.
        sb.append(", mediaCacheDiskCleanUpLimit=209715200)");
        return sb.toString();
    }
}
