package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * One stack frame. Only function and inApp are required when decoding; the other four fields
 * may be absent and are then null.
 */
@Serializable
@StabilityInferred
public final class SentryFrame {

    @NotNull
    public static final SentryFrameCompanion Companion = new SentryFrameCompanion();

    public final String filename;
    public final String function;
    public final boolean inApp;
    public final Boolean isNative;
    public final Integer lineNumber;
    public final String module;

    public SentryFrame(String function, String module, String filename, Integer lineNumber, Boolean isNative, boolean inApp) {
        this.filename = filename;
        this.module = module;
        this.function = function;
        this.lineNumber = lineNumber;
        this.inApp = inApp;
        this.isNative = isNative;
    }

    /**
     * Decoding constructor. Bits 1 to 4 stand for module, filename, lineNumber and isNative, in
     * the serializer's element order, and a clear bit stores null whatever argument was passed.
     * Example: i = 35 (1 + 2 + 32) keeps function, module and inApp and nulls the rest.
     */
    public SentryFrame(int i, String function, String module, String filename, Integer lineNumber, Boolean isNative, boolean inApp) {
        // function (bit 0) and inApp (bit 5) are required
        if (33 != (i & 33)) {
            PluginExceptionsKt.throwMissingFieldException(i, 33, SentryStackFrameSerializer.descriptor);
        }
        this.function = function;
        if ((i & 2) == 0) {
            this.module = null;
        } else {
            this.module = module;
        }
        if ((i & 4) == 0) {
            this.filename = null;
        } else {
            this.filename = filename;
        }
        if ((i & 8) == 0) {
            this.lineNumber = null;
        } else {
            this.lineNumber = lineNumber;
        }
        if ((i & 16) == 0) {
            this.isNative = null;
        } else {
            this.isNative = isNative;
        }
        this.inApp = inApp;
    }
}
