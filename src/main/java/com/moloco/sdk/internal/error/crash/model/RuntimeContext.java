/*
 * Names the runtime in a crash report, with name defaulting to "ART" and a version supplied by the
 * caller or the input. The mask constructor used by RuntimeContextSerializer restores "ART" when
 * bit 1 is clear and null when bit 2 is clear, so mask 2 gives name "ART" with the version that
 * was read.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class RuntimeContext {

    @NotNull
    public static final RuntimeContextCompanion Companion = new RuntimeContextCompanion();

    public final String name;

    public final String version;

    // Used by the serializer; each bit of mask marks a field present in the input.
    public RuntimeContext(int mask, String name, String version) {
        this.name = (mask & 1) == 0 ? "ART" : name;
        if ((mask & 2) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
    }

    public RuntimeContext(String version) {
        this.name = "ART";
        this.version = version;
    }
}
