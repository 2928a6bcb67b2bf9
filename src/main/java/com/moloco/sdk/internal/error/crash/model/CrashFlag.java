/*
 * Serializable pair of a string value and an enabled flag. The masked constructor requires both
 * fields to have been read (bits 1 and 2) and otherwise throws a missing-field exception; the
 * plain constructor takes only the value and leaves enabled false.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@StabilityInferred
@Serializable
public final class CrashFlag {
    @NotNull
    public static final CrashFlagCompanion Companion = new CrashFlagCompanion();

    public final boolean enabled;
    public final String value;

    public CrashFlag(int mask, String value, boolean enabled) {
        // Both bits must be set. For example, mask 1 means enabled was absent: 1 & 3 = 1, not 3,
        // so the missing-field exception is thrown against CrashFlagSerializer's descriptor.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, CrashFlagSerializer.descriptor);
        }
        this.value = value;
        this.enabled = enabled;
    }

    public CrashFlag(String value) {
        this.value = value;
        this.enabled = false;
    }
}
