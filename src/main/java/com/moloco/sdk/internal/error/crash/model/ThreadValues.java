/*
 * Wraps the list of SentryThread entries as one required "values" element. $childSerializers holds
 * the list serializer over SentryThreadSerializer that ThreadValuesSerializer reuses. The mask
 * constructor throws unless bit 1 was read, and the list constructor stores the given list
 * directly.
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
public final class ThreadValues {

    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(SentryThreadSerializer.INSTANCE)};

    @NotNull
    public static final ThreadValuesCompanion Companion = new ThreadValuesCompanion();

    public final List values;

    public ThreadValues(int seen, List values) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ThreadValuesSerializer.descriptor);
        }
        this.values = values;
    }

    public ThreadValues(List values) {
        this.values = values;
    }
}
