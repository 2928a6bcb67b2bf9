package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class SdkVersionInfo {

    @NotNull
    public static final SdkVersionInfoCompanion Companion = new SdkVersionInfoCompanion();

    public final String name;

    public final String version;

    // Used by the serializer; "version" is required, "name" falls back to its default.
    public SdkVersionInfo(int mask, String name, String version) {
        // This check runs before any field is assigned. Bit 2 is version; without it,
        // PluginExceptionsKt.throwMissingFieldException is called with the mask and 2.
        if (2 != (mask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2, SdkVersionInfoSerializer.descriptor);
        }
        if ((mask & 1) == 0) {
            this.name = "moloco.sentry.android";
        } else {
            this.name = name;
        }
        this.version = version;
    }

    /**
     * Uses the same default name as the mask constructor, with a fixed version string.
     */
    public SdkVersionInfo() {
        this.name = "moloco.sentry.android";
        this.version = "4.12.0";
    }
}
