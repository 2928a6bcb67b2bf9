/*
 * Holds one crash event: an id, a timestamp, fixed labels, device, user, exception, threads, debug
 * images, sdk contexts, tags and extra. The mask constructor is the decode path: it takes a
 * bitmask of the fields read, demands the required ones and fills in defaults for the rest. The
 * second constructor builds an event in code with fixed platform, level, environment and release
 * values and a new SentryUser.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.EmptyMap;
import unnamed.ExtraMap;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred
public final class SentryEvent {
    /**
     * Per-field serializers indexed like the fields. Only tags (index 12) and extra (index 13)
     * need string-to-string map serializers here; every other slot is null.
     */
    public static final KSerializer[] $childSerializers;

    @NotNull
    public static final SentryEventCompanion Companion = new SentryEventCompanion();
    public final String eventId;
    public final long timestamp;
    public final String platform;
    public final String level;
    public final String environment;
    public final String release;
    public final SdkVersionInfo device;
    public final SentryUser user;
    public final ExceptionValues exception;
    public final ThreadValues threads;
    public final DebugMeta debugMeta;
    public final Contexts sdk;
    public final Map tags;
    public final Map extra;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        $childSerializers = new KSerializer[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new LinkedHashMapSerializer(stringSerializer, stringSerializer),
                new LinkedHashMapSerializer(stringSerializer, stringSerializer)};
    }

    public SentryEvent(int seen, String eventId, long timestamp, String platform, String level, String environment, String release, SdkVersionInfo device, SentryUser user, ExceptionValues exception, ThreadValues threads, DebugMeta debugMeta, Contexts sdk, Map tags, Map extra) {
        // 2403 = 1 + 2 + 32 + 64 + 256 + 2048, so eventId, timestamp, release, device, exception
        // and sdk must all have been read. For example, a mask without bit 32 fails here.
        if (2403 != (seen & 2403)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2403, CrashReportSerializer.descriptor);
        }
        this.eventId = eventId;
        this.timestamp = timestamp;
        // Bit 4 is platform, bit 8 is level and bit 16 is environment; each absent field takes its
        // literal default.
        if ((seen & 4) == 0) {
            this.platform = "java";
        } else {
            this.platform = platform;
        }
        if ((seen & 8) == 0) {
            this.level = "fatal";
        } else {
            this.level = level;
        }
        if ((seen & 16) == 0) {
            this.environment = "production";
        } else {
            this.environment = environment;
        }
        this.release = release;
        this.device = device;
        // An absent user (bit 128) gets a fresh SentryUser carrying that class's own default.
        if ((seen & 128) == 0) {
            this.user = new SentryUser();
        } else {
            this.user = user;
        }
        this.exception = exception;
        // threads (bit 512) and debugMeta (bit 1024) default to null, so readers of these fields
        // must allow for null.
        if ((seen & 512) == 0) {
            this.threads = null;
        } else {
            this.threads = threads;
        }
        if ((seen & 1024) == 0) {
            this.debugMeta = null;
        } else {
            this.debugMeta = debugMeta;
        }
        this.sdk = sdk;
        // When absent, tags (bit 4096) and extra (bit 8192) share this one empty map instance.
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        if ((seen & 4096) == 0) {
            this.tags = emptyMap;
        } else {
            this.tags = tags;
        }
        if ((seen & 8192) == 0) {
            this.extra = emptyMap;
        } else {
            this.extra = extra;
        }
    }

    /**
     * Stores tags and extra as the given map objects without copying or wrapping them. threads and
     * debugMeta are stored as passed, so they may be null, just as on the decode path.
     */
    public SentryEvent(String eventId, long timestamp, SdkVersionInfo device, ExceptionValues exception, ThreadValues threads, DebugMeta debugMeta, Contexts sdk, LinkedHashMap tags, ExtraMap extra) {
        SentryUser sentryUser = new SentryUser();
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.platform = "java";
        this.level = "fatal";
        this.environment = "production";
        this.release = "4.12.0";
        this.device = device;
        this.user = sentryUser;
        this.exception = exception;
        this.threads = threads;
        this.debugMeta = debugMeta;
        this.sdk = sdk;
        this.tags = tags;
        this.extra = extra;
    }
}
