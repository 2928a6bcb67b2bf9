/*
 * Holds the user's ip_address value. It defaults to the literal "{{auto}}" both in the no-argument
 * constructor and in the mask constructor when bit 1 was not read, so no field is required.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred
public final class SentryUser {

    @NotNull
    public static final SentryUserCompanion Companion = new SentryUserCompanion();
    public final String ipAddress;

    public SentryUser(int seen, String ipAddress) {
        if ((seen & 1) == 0) {
            this.ipAddress = "{{auto}}";
        } else {
            this.ipAddress = ipAddress;
        }
    }

    public SentryUser() {
        this.ipAddress = "{{auto}}";
    }
}
