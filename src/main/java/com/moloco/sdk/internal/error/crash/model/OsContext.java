/*
 * Describes the operating system in a crash report. The two-argument constructor fixes name to
 * "Android", reads version from Build.VERSION.RELEASE, and takes build and apiLevel from the
 * caller. The mask constructor, called by OsContextSerializer, restores that name when its key was
 * absent.
 */
package com.moloco.sdk.internal.error.crash.model;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 0)
public final class OsContext {

    @NotNull
    public static final OsContextCompanion Companion = new OsContextCompanion();

    public final Integer apiLevel;

    public final String build;

    public final String name;

    public final String version;

    // Used by the serializer; each bit of mask marks a field present in the input.
    public OsContext(int mask, String name, String version, String build, Integer apiLevel) {
        // The bits are name 1, version 2, build 4 and apiLevel 8. Mask 6 yields "Android" plus the
        // input version and build, with apiLevel null.
        this.name = (mask & 1) == 0 ? "Android" : name;
        if ((mask & 2) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((mask & 4) == 0) {
            this.build = null;
        } else {
            this.build = build;
        }
        if ((mask & 8) == 0) {
            this.apiLevel = null;
        } else {
            this.apiLevel = apiLevel;
        }
    }

    public OsContext(String build, Integer apiLevel) {
        this.name = "Android";
        this.version = Build.VERSION.RELEASE;
        this.build = build;
        this.apiLevel = apiLevel;
    }
}
