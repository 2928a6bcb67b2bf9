/*
 * Carries the device description attached to a crash report: model, family, CPU architecture,
 * locale, screen height and width in pixels, and whether it runs in a simulator, each nullable.
 * Callers build it with the seven-argument constructor, which copies every argument as given;
 * DeviceContextSerializer rebuilds it with the mask constructor, which keeps a value only when its
 * presence bit is set. The fields are public and final, and the serializer reads them directly
 * when writing.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class DeviceContext {

    @NotNull
    public static final DeviceContextCompanion Companion = new DeviceContextCompanion();

    public final String arch;

    public final String family;

    public final String locale;

    public final String model;

    public final Integer screenHeightPixels;

    public final Integer screenWidthPixels;

    public final Boolean simulator;

    // Used by the serializer; each bit of mask marks a field present in the input.
    public DeviceContext(int mask, String model, String family, String arch, String locale, Integer screenHeightPixels, Integer screenWidthPixels, Boolean simulator) {
        // Bits follow the constructor and descriptor order, not field declaration order: model 1,
        // family 2, arch 4, locale 8, height 16, width 32, simulator 64. For mask 9 only model and
        // locale are kept, and the other five become null.
        if ((mask & 1) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((mask & 2) == 0) {
            this.family = null;
        } else {
            this.family = family;
        }
        if ((mask & 4) == 0) {
            this.arch = null;
        } else {
            this.arch = arch;
        }
        if ((mask & 8) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
        if ((mask & 16) == 0) {
            this.screenHeightPixels = null;
        } else {
            this.screenHeightPixels = screenHeightPixels;
        }
        if ((mask & 32) == 0) {
            this.screenWidthPixels = null;
        } else {
            this.screenWidthPixels = screenWidthPixels;
        }
        if ((mask & 64) == 0) {
            this.simulator = null;
        } else {
            this.simulator = simulator;
        }
    }

    public DeviceContext(String model, String family, String arch, String locale, Integer screenHeightPixels, Integer screenWidthPixels, Boolean simulator) {
        this.model = model;
        this.family = family;
        this.arch = arch;
        this.locale = locale;
        this.screenHeightPixels = screenHeightPixels;
        this.screenWidthPixels = screenWidthPixels;
        this.simulator = simulator;
    }
}
