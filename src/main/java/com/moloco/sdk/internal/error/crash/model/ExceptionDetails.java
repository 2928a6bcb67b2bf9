package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class ExceptionDetails {

    @NotNull
    public static final ExceptionDetailsCompanion Companion = new ExceptionDetailsCompanion();

    public final String type;

    public final String value;

    // Used by the serializer; both fields are required.
    public ExceptionDetails(int mask, String type, String value) {
        // 3 is 0b11: bit 1 is type and bit 2 is value. If either is missing,
        // PluginExceptionsKt.throwMissingFieldException is called with the mask and 3.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ExceptionDetailsSerializer.descriptor);
        }
        this.type = type;
        this.value = value;
    }

    public ExceptionDetails(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
