/*
 * Wraps the list of DebugImage entries under a single required "images" element. $childSerializers
 * holds the list serializer built on DebugImageSerializer, and DebugMetaSerializer reuses it. The
 * mask constructor throws when bit 1 (images) was not read; the plain constructor stores the list
 * as given.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred
public final class DebugMeta {
    public static final KSerializer[] $childSerializers;

    @NotNull
    public static final DebugMetaCompanion Companion = new DebugMetaCompanion();
    public final List images;

    static {
        $childSerializers = new KSerializer[]{new ArrayListSerializer(DebugImageSerializer.INSTANCE)};
    }

    public DebugMeta(int seen, List images) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DebugMetaSerializer.descriptor);
        }
        this.images = images;
    }

    public DebugMeta(List images) {
        this.images = images;
    }
}
