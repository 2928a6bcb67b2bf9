/*
 * Wraps the list of stack frames of one stack trace. Code builds it with the plain constructor,
 * and SentryStacktraceSerializer uses the mask constructor when decoding.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred
public final class SentryStacktrace {

    @NotNull
    public static final SentryStacktraceCompanion Companion = new SentryStacktraceCompanion();

    /**
     * Slot 0 is the list serializer for frames, built from SentryStackFrameSerializer and shared
     * with SentryStacktraceSerializer by index.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(SentryStackFrameSerializer.INSTANCE)};

    public final List frames;

    public SentryStacktrace(List frames) {
        this.frames = frames;
    }

    /**
     * frames is required: if bit 0 of i is clear, throwMissingFieldException is called with the
     * serializer's descriptor.
     */
    public SentryStacktrace(int i, List list) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SentryStacktraceSerializer.descriptor);
        }
        this.frames = list;
    }
}
