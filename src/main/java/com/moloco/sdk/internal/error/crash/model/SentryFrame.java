package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * One stack frame. Only filename and isNative are required when decoding; the other four fields
 * may be absent and are then null.
 */
@Serializable
@StabilityInferred
public final class SentryFrame {

    @NotNull
    public static final OsContextSerializer.Companion Companion = new OsContextSerializer.Companion();

    public final String filename;
    public final String function;
    public final Boolean inApp;
    public final boolean isNative;
    public final Integer lineNumber;
    public final String module;

    public SentryFrame(String filename, String module, String function, Integer lineNumber, Boolean inApp, boolean isNative) {
        this.filename = filename;
        this.module = module;
        this.function = function;
        this.lineNumber = lineNumber;
        this.inApp = inApp;
        this.isNative = isNative;
    }

    /**
     * Decoding constructor. Bits 1 to 4 stand for module, function, lineNumber and inApp, and a
     * clear bit stores null whatever argument was passed. Example: i = 35 (1 + 2 + 32) keeps
     * filename, module and isNative and nulls the rest.
     */
    public SentryFrame(int i, String filename, String module, String function, Integer lineNumber, Boolean inApp, boolean isNative) {
        // filename (bit 0) and isNative (bit 5) are required
        if (33 != (i & 33)) {
            PluginExceptionsKt.throwMissingFieldException(i, 33, SentryFrameSerializer.descriptor);
        }
        this.filename = filename;
        if ((i & 2) == 0) {
            this.module = null;
        } else {
            this.module = module;
        }
        if ((i & 4) == 0) {
            this.function = null;
        } else {
            this.function = function;
        }
        if ((i & 8) == 0) {
            this.lineNumber = null;
        } else {
            this.lineNumber = lineNumber;
        }
        if ((i & 16) == 0) {
            this.inApp = null;
        } else {
            this.inApp = inApp;
        }
        this.isNative = isNative;
    }
}
