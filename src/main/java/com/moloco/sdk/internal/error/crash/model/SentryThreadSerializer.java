/*
 * Converts SentryThread to and from kotlinx.serialization formats under the element names "id",
 * "crashed", "name" and "stacktrace". The first two are required primitives. The last two are
 * optional and nullable, and are written only when non-null unless the encoder asks for defaults.
 * deserialize collects the values plus a bitmask of the elements read, then lets SentryThread's
 * mask constructor enforce the required pair and null out the rest.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SerializerErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SentryThreadSerializer implements GeneratedSerializer {
    public static final SentryThreadSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SentryThreadSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.SentryThread", INSTANCE, 4);
        // Element order fixes the indexes 0..3 and the mask bits 1, 2, 4 and 8 that deserialize
        // and SentryThread agree on. Note that the field threadId is read and written under the
        // name "id".
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("crashed", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("stacktrace", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // name and stacktrace use nullable wrappers, so an explicit null in the input is accepted.
        // This array must stay in descriptor order.
        KSerializer serializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer serializer2 = BuiltinSerializersKt.getNullable(SentryStacktraceSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, serializer, serializer2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long threadId;
        Object name;
        Object stacktrace;
        boolean crashed;
        int seen;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The keyed path reads elements in whatever order the input gives until -1. threadId and
        // crashed start at 0 and false; those starting values only survive if the keys are
        // missing, and then the constructor throws anyway.
        if (!beginStructure.decodeSequentially()) {
            threadId = 0;
            boolean reading = true;
            int seenInLoop = 0;
            name = null;
            boolean crashedInLoop = false;
            stacktrace = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    threadId = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                    seenInLoop |= 1;
                } else if (decodeElementIndex == 1) {
                    crashedInLoop = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                    seenInLoop |= 2;
                } else if (decodeElementIndex == 2) {
                    // name and stacktrace are decoded through the nullable path with the earlier
                    // value passed along, so a repeated key sees the value read before it.
                    name = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, name);
                    seenInLoop |= 4;
                } else if (decodeElementIndex == 3) {
                    stacktrace = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, SentryStacktraceSerializer.INSTANCE, stacktrace);
                    seenInLoop |= 8;
                } else {
                    // Indexes beyond 3 are reported as unknown fields through SerializerErrors.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            crashed = crashedInLoop;
            seen = seenInLoop;
        } else {
            // Sequential decoding reads all four elements by index and sets seen to 15, marking
            // every bit. name and stacktrace then come from the input and may be null.
            threadId = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
            crashed = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
            name = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, null);
            stacktrace = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, SentryStacktraceSerializer.INSTANCE, null);
            seen = 15;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For example, keyed input with only id and crashed gives seen = 3, so name and stacktrace
        // stay null. The casts hold because elements 2 and 3 are decoded by the String and
        // SentryStacktrace serializers.
        return new SentryThread(seen, threadId, crashed, (String) name, (SentryStacktrace) stacktrace);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SentryThread sentryThread = (SentryThread) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id and crashed are always written, since decoding requires them.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, sentryThread.threadId);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, sentryThread.crashed);
        // A null name equals the default and is skipped unless defaults are requested, while a
        // non-null name is always written. The same rule applies to stacktrace below.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || sentryThread.name != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, sentryThread.name);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || sentryThread.stacktrace != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, SentryStacktraceSerializer.INSTANCE, sentryThread.stacktrace);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
