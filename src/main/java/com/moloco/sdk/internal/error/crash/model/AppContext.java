/*
 * Serializable record of app identity for a crash report: identifier, name, version, build and
 * build type, all nullable strings. One constructor assigns directly; the other takes a presence
 * mask from AppContextSerializer and nulls every field whose bit is clear.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@StabilityInferred
@Serializable
public final class AppContext {
    @NotNull
    public static final AppContextCompanion Companion = new AppContextCompanion();
    public final String appBuild;
    public final String appIdentifier;
    public final String appName;
    public final String appVersion;
    public final String buildType;

    /**
     * Bits 1, 2, 4, 8 and 16 mark appIdentifier, appName, appVersion, appBuild and buildType as
     * present. For example, mask 5 (1|4) keeps appIdentifier and appVersion and nulls the other
     * three even if values were passed. Every field is optional, so no mask value throws.
     */
    public AppContext(int mask, String appIdentifier, String appName, String appVersion, String appBuild, String buildType) {
        if ((mask & 1) == 0) {
            this.appIdentifier = null;
        } else {
            this.appIdentifier = appIdentifier;
        }
        if ((mask & 2) == 0) {
            this.appName = null;
        } else {
            this.appName = appName;
        }
        if ((mask & 4) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((mask & 8) == 0) {
            this.appBuild = null;
        } else {
            this.appBuild = appBuild;
        }
        if ((mask & 16) == 0) {
            this.buildType = null;
        } else {
            this.buildType = buildType;
        }
    }

    /**
     * Any argument may be null; a null field is left out when serialized unless the encoder forces
     * defaults.
     */
    public AppContext(String appIdentifier, String appName, String appVersion, String appBuild, String buildType) {
        this.appIdentifier = appIdentifier;
        this.appName = appName;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.buildType = buildType;
    }
}
