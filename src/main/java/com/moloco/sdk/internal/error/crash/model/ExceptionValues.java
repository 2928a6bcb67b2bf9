/*
 * Wraps the list of exception entries of a crash report under one required key, values.
 * ExceptionValuesSerializer uses the shared serializers array to read and write the list. The mask
 * constructor is what that serializer calls after decoding, and the one-argument constructor
 * stores the given list as is.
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
@StabilityInferred(parameters = 0)
public final class ExceptionValues {

    @NotNull
    public static final ExceptionValuesCompanion Companion = new ExceptionValuesCompanion();

    /**
     * Index 0 matches the single descriptor element.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(ExceptionDataSerializer.INSTANCE)};

    public final List values;

    // Used by the serializer; "values" is required.
    public ExceptionValues(int mask, List values) {
        // Bit 1 is "values". Without it, PluginExceptionsKt.throwMissingFieldException is called with the mask
        // and 1.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, ExceptionValuesSerializer.descriptor);
        }
        this.values = values;
    }

    public ExceptionValues(List values) {
        this.values = values;
    }
}
