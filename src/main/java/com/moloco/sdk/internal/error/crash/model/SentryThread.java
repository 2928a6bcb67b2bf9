/*
 * Describes one thread in a crash event: its id, whether it crashed, an optional name and an
 * optional stack trace. The mask constructor used by SentryThreadSerializer throws unless bits 1
 * (id) and 2 (crashed) are set, and leaves name (bit 4) and stacktrace (bit 8) null when they are
 * absent. The four-argument constructor stores every value as given.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred
public final class SentryThread {
    @NotNull
    public static final SentryThreadCompanion Companion = new SentryThreadCompanion();
    public final long threadId;
    public final boolean crashed;
    public final String name;
    public final SentryStacktrace stacktrace;

    public SentryThread(int seen, long threadId, boolean crashed, String name, SentryStacktrace stacktrace) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SentryThreadSerializer.descriptor);
        }
        this.threadId = threadId;
        this.crashed = crashed;
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.stacktrace = null;
        } else {
            this.stacktrace = stacktrace;
        }
    }

    public SentryThread(long threadId, boolean crashed, String name, SentryStacktrace stacktrace) {
        this.threadId = threadId;
        this.crashed = crashed;
        this.name = name;
        this.stacktrace = stacktrace;
    }
}
