/*
 * Holds the app, device and OS facts gathered for a crash, with equals, hashCode and toString
 * written out by hand over the same field list. The OS release is not stored as a field: toString
 * and hashCode read Build.VERSION.RELEASE from the running device each time they are called.
 * Fields compared with a plain equals call must be non-null. In equals, proguardUuid, appName,
 * appVersionCode, runtimeVersion, idfa, idfv, lowPowerModeEnabled and pid go through
 * Intrinsics.areEqual, which accepts null.
 */
package com.moloco.sdk.internal.error.crash.model;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DataClassOutline;
import unnamed.HashCodeOutline;

public final class CrashMetadata {
    /**
     * This is the only int field, and with isSimulator it is one of two primitives; equals
     * compares it with == and hashCode folds it in through DataClassOutline.combineInt.
     */
    public final int apiLevel;
    public final String appIdentifier;
    public final String appName;
    public final String appVersion;
    public final String appVersionCode;
    public final String buildType;
    public final String deviceArch;
    public final String deviceLocale;
    public final String deviceManufacturer;
    public final String deviceModel;
    public final String idfa;
    public final String idfv;
    public final boolean isSimulator;
    public final String lowPowerModeEnabled;
    public final String osBuild;
    public final String pid;
    public final String proguardUuid;
    public final String regionFormat;
    public final String runtimeVersion;
    /**
     * The screen sizes are nullable by type, yet equals and hashCode call methods on them, so they
     * must be set for those methods to work.
     */
    public final Integer screenHeightPixels;
    public final Integer screenWidthPixels;

    /**
     * Arguments are stored as given with no checks. The parameter order differs from the field
     * declaration order, so callers must follow the parameter list.
     */
    public CrashMetadata(String proguardUuid, String appIdentifier, String appName, String appVersion, String appVersionCode, String buildType, String deviceModel, String deviceManufacturer, String deviceArch, String deviceLocale, Integer screenWidthPixels, Integer screenHeightPixels, boolean isSimulator, String osBuild, int apiLevel, String runtimeVersion, String idfa, String idfv, String regionFormat, String lowPowerModeEnabled, String pid) {
        this.proguardUuid = proguardUuid;
        this.appIdentifier = appIdentifier;
        this.appName = appName;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.buildType = buildType;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceArch = deviceArch;
        this.deviceLocale = deviceLocale;
        this.screenWidthPixels = screenWidthPixels;
        this.screenHeightPixels = screenHeightPixels;
        this.isSimulator = isSimulator;
        this.osBuild = osBuild;
        this.apiLevel = apiLevel;
        this.runtimeVersion = runtimeVersion;
        this.idfa = idfa;
        this.idfv = idfv;
        this.regionFormat = regionFormat;
        this.lowPowerModeEnabled = lowPowerModeEnabled;
        this.pid = pid;
    }

    /**
     * Two instances are equal only when every stored field matches. Fields compared through
     * Intrinsics.areEqual may be null on both sides. The others are compared with equals directly,
     * so a null appIdentifier, appVersion, buildType, device string, screen size, osBuild or
     * regionFormat on this side throws NullPointerException.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashMetadata)) {
            return false;
        }
        CrashMetadata crashMetadata = (CrashMetadata) other;
        return Intrinsics.areEqual(this.proguardUuid, crashMetadata.proguardUuid) && this.appIdentifier.equals(crashMetadata.appIdentifier) && Intrinsics.areEqual(this.appName, crashMetadata.appName) && this.appVersion.equals(crashMetadata.appVersion) && Intrinsics.areEqual(this.appVersionCode, crashMetadata.appVersionCode) && this.buildType.equals(crashMetadata.buildType) && this.deviceModel.equals(crashMetadata.deviceModel) && this.deviceManufacturer.equals(crashMetadata.deviceManufacturer) && this.deviceArch.equals(crashMetadata.deviceArch) && this.deviceLocale.equals(crashMetadata.deviceLocale) && this.screenWidthPixels.equals(crashMetadata.screenWidthPixels) && this.screenHeightPixels.equals(crashMetadata.screenHeightPixels) && this.isSimulator == crashMetadata.isSimulator && Intrinsics.areEqual(Build.VERSION.RELEASE, Build.VERSION.RELEASE) && this.osBuild.equals(crashMetadata.osBuild) && this.apiLevel == crashMetadata.apiLevel && Intrinsics.areEqual(this.runtimeVersion, crashMetadata.runtimeVersion) && Intrinsics.areEqual(this.idfa, crashMetadata.idfa) && Intrinsics.areEqual(this.idfv, crashMetadata.idfv) && this.regionFormat.equals(crashMetadata.regionFormat) && Intrinsics.areEqual(this.lowPowerModeEnabled, crashMetadata.lowPowerModeEnabled) && Intrinsics.areEqual(this.pid, crashMetadata.pid);
    }

    /**
     * The hash folds fields in the same order that equals compares them, using 31 as the
     * multiplier in the inline steps. proguardUuid, runtimeVersion, idfa and idfv add 0 when null.
     */
    public final int hashCode() {
        int combined = HashCodeOutline.combine(
                HashCodeOutline.combine(
                        HashCodeOutline.combine(
                                HashCodeOutline.combine(
                                        HashCodeOutline.combine(
                                                HashCodeOutline.combine(
                                                        HashCodeOutline.combine(
                                                                HashCodeOutline.combine(
                                                                        HashCodeOutline.combine((269279875 + (this.proguardUuid == null ? 0 : this.proguardUuid.hashCode())) * 31, 31, this.appIdentifier),
                                                                        31, this.appName),
                                                                31, this.appVersion),
                                                        31, this.appVersionCode),
                                                31, this.buildType),
                                        31, this.deviceModel),
                                31, this.deviceManufacturer),
                        31, this.deviceArch),
                31, this.deviceLocale);
        // The screen sizes are boxed Integers but are hashed directly, so a null width or height
        // throws here.
        int withWidth = (this.screenWidthPixels.hashCode() + combined) * 31;
        // Build.VERSION.RELEASE is mixed in between isSimulator and osBuild, so the hash also
        // depends on the device the code runs on.
        int combined2 = HashCodeOutline.combine(HashCodeOutline.combine(DataClassOutline.combineBoolean((this.screenHeightPixels.hashCode() + withWidth) * 31, 31, this.isSimulator), 31, Build.VERSION.RELEASE), 31, this.osBuild);
        int withApiLevel = DataClassOutline.combineInt(this.apiLevel, combined2, 31);
        int withRuntime = (withApiLevel + (this.runtimeVersion == null ? 0 : this.runtimeVersion.hashCode())) * 31;
        int withIdfa = (withRuntime + (this.idfa == null ? 0 : this.idfa.hashCode())) * 31;
        // pid is added last without a following multiply by 31, and its hashCode call requires a
        // non-null pid.
        return this.pid.hashCode() + HashCodeOutline.combine(HashCodeOutline.combine((withIdfa + (this.idfv != null ? this.idfv.hashCode() : 0)) * 31, 31, this.regionFormat), 31, this.lowPowerModeEnabled);
    }

    /**
     * Output lists the fields in constructor order. It inserts sdkVersion as a fixed literal in
     * the prefix and osVersion from Build.VERSION.RELEASE, and StringBuilder.append prints null
     * fields as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CrashMetadata(sdkVersion=4.12.0, proguardUuid=");
        sb.append(this.proguardUuid);
        sb.append(", appIdentifier=");
        sb.append(this.appIdentifier);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", appVersionCode=");
        sb.append(this.appVersionCode);
        sb.append(", buildType=");
        sb.append(this.buildType);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", deviceManufacturer=");
        sb.append(this.deviceManufacturer);
        sb.append(", deviceArch=");
        sb.append(this.deviceArch);
        sb.append(", deviceLocale=");
        sb.append(this.deviceLocale);
        sb.append(", screenWidthPixels=");
        sb.append(this.screenWidthPixels);
        sb.append(", screenHeightPixels=");
        sb.append(this.screenHeightPixels);
        sb.append(", isSimulator=");
        sb.append(this.isSimulator);
        sb.append(", osVersion=");
        sb.append(Build.VERSION.RELEASE);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", apiLevel=");
        sb.append(this.apiLevel);
        sb.append(", runtimeVersion=");
        sb.append(this.runtimeVersion);
        sb.append(", idfa=");
        sb.append(this.idfa);
        sb.append(", idfv=");
        sb.append(this.idfv);
        sb.append(", regionFormat=");
        sb.append(this.regionFormat);
        sb.append(", lowPowerModeEnabled=");
        sb.append(this.lowPowerModeEnabled);
        sb.append(", pid=");
        return DataClassOutline.appendAndClose(sb, this.pid, ')');
    }
}
