/*
 * Immutable settings for user event reporting: two on/off switches plus the URLs for foreground
 * and background events, with value-based equality, so two configs holding the same four values
 * compare and hash alike.
 */
package com.moloco.sdk.internal.services.events;

import unnamed.DebugStringBuilder;
import unnamed.MessageConcatenator;

public final class UserEventConfig {
    public final String appBackgroundUrl;
    public final String appForegroundUrl;
    public final boolean eventReportingEnabled;
    public final boolean userTrackingEnabled;

    public UserEventConfig(boolean eventReportingEnabled, boolean userTrackingEnabled, String appForegroundUrl, String appBackgroundUrl) {
        this.eventReportingEnabled = eventReportingEnabled;
        this.userTrackingEnabled = userTrackingEnabled;
        this.appForegroundUrl = appForegroundUrl;
        this.appBackgroundUrl = appBackgroundUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEventConfig)) {
            return false;
        }
        UserEventConfig userEventConfig = (UserEventConfig) obj;
        // Compares all four fields, and calls equals on this object's two URLs, so both must be
        // non-null for the comparison to work.
        return this.eventReportingEnabled == userEventConfig.eventReportingEnabled && this.userTrackingEnabled == userEventConfig.userTrackingEnabled && this.appForegroundUrl.equals(userEventConfig.appForegroundUrl) && this.appBackgroundUrl.equals(userEventConfig.appBackgroundUrl);
    }

    public final int hashCode() {
        // Folds the four fields together, starting from eventReportingEnabled and passing the
        // multiplier 31 at each step, so every field that equals checks also affects the hash;
        // both URLs must be non-null here too.
        return this.appBackgroundUrl.hashCode() + DebugStringBuilder.hashString(MessageConcatenator.hashBoolean(Boolean.hashCode(this.eventReportingEnabled) * 31, 31, this.userTrackingEnabled), 31, this.appForegroundUrl);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserEventConfig(eventReportingEnabled=");
        sb.append(this.eventReportingEnabled);
        sb.append(", userTrackingEnabled=");
        sb.append(this.userTrackingEnabled);
        sb.append(", appForegroundUrl=");
        sb.append(this.appForegroundUrl);
        sb.append(", appBackgroundUrl=");
        return MessageConcatenator.appendAndClose(sb, this.appBackgroundUrl, ')');
    }
}
