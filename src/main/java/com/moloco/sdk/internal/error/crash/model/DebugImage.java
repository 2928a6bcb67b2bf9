/*
 * Holds one debug image entry: a type and a uuid. The serializer passes a bitmask of the fields it
 * read. Bit 2 (uuid) is required, and a missing bit 1 makes type fall back to "proguard", the same
 * value the uuid-only constructor sets.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred
public final class DebugImage {

    @NotNull
    public static final DebugImageCompanion Companion = new DebugImageCompanion();
    public final String type;
    public final String uuid;

    public DebugImage(int seen, String type, String uuid) {
        // Throws if uuid was not read: seen = 1 fails here, while seen = 2 or 3 passes.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, DebugImageSerializer.descriptor);
        }
        if ((seen & 1) == 0) {
            this.type = "proguard";
        } else {
            this.type = type;
        }
        this.uuid = uuid;
    }

    public DebugImage(String uuid) {
        this.type = "proguard";
        this.uuid = uuid;
    }
}
