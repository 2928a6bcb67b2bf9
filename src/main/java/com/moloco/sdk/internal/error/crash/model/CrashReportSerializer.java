/*
 * Converts SentryEvent crash reports to and from kotlinx.serialization elements under the serial
 * name built in the static block. The fourteen element indices line up across the descriptor,
 * childSerializers, the presence mask bits in deserialize and the writes in serialize. The tags
 * and extra serializers are taken from slots 12 and 13 of SentryEvent.serializers. deserialize
 * gathers the elements with a presence mask and passes both to SentryEvent's mask constructor.
 * serialize always writes required elements and writes optional ones only when they differ from
 * their defaults or the format asks for defaults.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.Map;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SerializerErrors;

public final class CrashReportSerializer implements GeneratedSerializer {
    public static final CrashReportSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CrashReportSerializer();
        // Elements added with false are required in the input: event_id, timestamp, release, sdk,
        // exception and contexts. The other eight are optional. The bits of the required elements
        // sum to 1 + 2 + 32 + 64 + 256 + 2048 = 2403.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.CrashReport", INSTANCE, 14);
        pluginGeneratedSerialDescriptor.addElement("event_id", false);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("platform", true);
        pluginGeneratedSerialDescriptor.addElement("level", true);
        pluginGeneratedSerialDescriptor.addElement("environment", true);
        pluginGeneratedSerialDescriptor.addElement("release", false);
        pluginGeneratedSerialDescriptor.addElement("sdk", false);
        pluginGeneratedSerialDescriptor.addElement("user", true);
        pluginGeneratedSerialDescriptor.addElement("exception", false);
        pluginGeneratedSerialDescriptor.addElement("threads", true);
        pluginGeneratedSerialDescriptor.addElement("debug_meta", true);
        pluginGeneratedSerialDescriptor.addElement("contexts", false);
        pluginGeneratedSerialDescriptor.addElement("tags", true);
        pluginGeneratedSerialDescriptor.addElement("extra", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // SentryEvent.serializers is indexed by element position, so slots 12 and 13 hold the map
        // serializers for tags and extra; only those two slots are read in this class.
        KSerializer[] serializers = SentryEvent.serializers;
        KSerializer nullableThreads = BuiltinSerializersKt.getNullable(ThreadValuesSerializer.INSTANCE);
        KSerializer nullableDebugMeta = BuiltinSerializersKt.getNullable(DebugMetaSerializer.INSTANCE);
        KSerializer tagsSerializer = serializers[12];
        KSerializer extraSerializer = serializers[13];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order is the element order. Slots 2 to 4 share one StringSerializer, and
        // threads and debug_meta are wrapped as nullable. contexts is not wrapped, so it is
        // expected to be present and non-null, unlike the sections inside it.
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, SdkVersionInfoSerializer.INSTANCE, SentryUserSerializer.INSTANCE, ExceptionValuesSerializer.INSTANCE, nullableThreads, nullableDebugMeta, ContextsSerializer.INSTANCE, tagsSerializer, extraSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The array is read once and reused for both map elements in either decoding mode.
        KSerializer[] serializers = SentryEvent.serializers;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        Map tags = null;
        String eventId;
        Map extra;
        SdkVersionInfo sdkVersionInfo;
        ThreadValues threadValues;
        SentryUser sentryUser;
        ExceptionValues exceptionValues;
        String release;
        String level;
        int i;
        String environment;
        String platform;
        Contexts contexts;
        DebugMeta debugMeta;
        long timestamp;
        // Sequential mode reads all fourteen elements in index order and sets i to 16383, which is
        // 2^14 - 1 with every bit set.
        if (decodeSequentially) {
            eventId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            timestamp = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
            platform = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            level = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            environment = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            release = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
            sdkVersionInfo = (SdkVersionInfo) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, SdkVersionInfoSerializer.INSTANCE, null);
            sentryUser = (SentryUser) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, SentryUserSerializer.INSTANCE, null);
            exceptionValues = (ExceptionValues) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, ExceptionValuesSerializer.INSTANCE, null);
            // Even in sequential mode, threads and debug_meta may decode as null.
            threadValues = (ThreadValues) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, ThreadValuesSerializer.INSTANCE, null);
            debugMeta = (DebugMeta) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, DebugMetaSerializer.INSTANCE, null);
            contexts = (Contexts) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 11, ContextsSerializer.INSTANCE, null);
            tags = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, serializers[12], null);
            // This branch treats every element as present, so no optional element is left unread
            // here.
            extra = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, serializers[13], null);
            i = 16383;
        } else {
            // one bit per element that was present in the input
            i = 0;
            // Each element starts as null, or 0 for timestamp, until it is read. Elements never
            // seen keep these values and their bit stays clear, so the mask passed to SentryEvent
            // records which elements were actually present.
            extra = null;
            debugMeta = null;
            contexts = null;
            sentryUser = null;
            exceptionValues = null;
            threadValues = null;
            release = null;
            level = null;
            environment = null;
            platform = null;
            boolean decoding = true;
            timestamp = 0L;
            sdkVersionInfo = null;
            eventId = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // Elements arrive in any order and each case sets its own bit. Example: input with
                // event_id, timestamp and level gives i = 1 + 2 + 8 = 11.
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        eventId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        timestamp = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        platform = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        level = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        environment = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        i |= 16;
                        continue;
                    case 5:
                        release = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        i |= 32;
                        continue;
                    case 6:
                        // For object and map elements, the value read so far is passed back as the
                        // previous value, so a repeated key reaches the decoder together with the
                        // earlier result.
                        sdkVersionInfo = (SdkVersionInfo) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, SdkVersionInfoSerializer.INSTANCE, sdkVersionInfo);
                        i |= 64;
                        continue;
                    case 7:
                        sentryUser = (SentryUser) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, SentryUserSerializer.INSTANCE, sentryUser);
                        i |= 128;
                        continue;
                    case 8:
                        exceptionValues = (ExceptionValues) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, ExceptionValuesSerializer.INSTANCE, exceptionValues);
                        i |= 256;
                        continue;
                    case 9:
                        threadValues = (ThreadValues) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, ThreadValuesSerializer.INSTANCE, threadValues);
                        i |= 512;
                        continue;
                    case 10:
                        debugMeta = (DebugMeta) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, DebugMetaSerializer.INSTANCE, debugMeta);
                        i |= 1024;
                        continue;
                    case 11:
                        // contexts is decoded with the non-nullable ContextsSerializer, matching
                        // childSerializers.
                        contexts = (Contexts) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 11, ContextsSerializer.INSTANCE, contexts);
                        i |= 2048;
                        continue;
                    case 12:
                        tags = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, serializers[12], tags);
                        i |= 4096;
                        continue;
                    case 13:
                        extra = (Map) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, serializers[13], extra);
                        i |= 8192;
                        continue;
                    default:
                        // Indices beyond 13 are reported through
                        // SerializerErrors.throwUnknownField, and no SentryEvent is built.
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // The structure is closed before the event is built, so the decoder finishes this object
        // before SentryEvent's constructor runs.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new SentryEvent(i, eventId, timestamp, platform, level, environment, release, sdkVersionInfo, sentryUser, exceptionValues, threadValues, debugMeta, contexts, tags, extra);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast requires a SentryEvent. The descriptor carries the CrashReport serial name, so
        // formats see that name for these events.
        SentryEvent sentryEvent = (SentryEvent) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // event_id and timestamp are required, so they are written without any check, in index
        // order ahead of the optional elements.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, sentryEvent.eventId);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, sentryEvent.timestamp);
        // platform is left out when it equals java and the format does not ask for defaults. The
        // same rule applies to level with fatal and to environment with production, so an event
        // with platform java, level fatal and environment production writes none of the three.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(sentryEvent.platform, "java")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, sentryEvent.platform);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(sentryEvent.level, "fatal")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, sentryEvent.level);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(sentryEvent.environment, "production")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, sentryEvent.environment);
        }
        // release, sdk and exception are required and always written.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, sentryEvent.release);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, SdkVersionInfoSerializer.INSTANCE, sentryEvent.sdk);
        // user is compared with a freshly built default SentryUser, so this check relies on
        // SentryUser's equals. A user equal to that default is left out.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || !Intrinsics.areEqual(sentryEvent.user, new SentryUser())) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, SentryUserSerializer.INSTANCE, sentryEvent.user);
        }
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, ExceptionValuesSerializer.INSTANCE, sentryEvent.exception);
        // threads and debug_meta are written only when non-null, unless the format asks for
        // defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || sentryEvent.threads != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, ThreadValuesSerializer.INSTANCE, sentryEvent.threads);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || sentryEvent.debugMeta != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, DebugMetaSerializer.INSTANCE, sentryEvent.debugMeta);
        }
        // contexts is required and always written, even when every section inside it is null.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 11, ContextsSerializer.INSTANCE, sentryEvent.contexts);
        // tags and extra are compared with EmptyMap.INSTANCE through the map's own equals. Under
        // Map equality any empty map matches, so any empty map is left out.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12) || !Intrinsics.areEqual(sentryEvent.tags, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 12, SentryEvent.serializers[12], sentryEvent.tags);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13) || !Intrinsics.areEqual(sentryEvent.extra, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 13, SentryEvent.serializers[13], sentryEvent.extra);
        }
        // Closing the structure after all element writes finishes the encoded object.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
