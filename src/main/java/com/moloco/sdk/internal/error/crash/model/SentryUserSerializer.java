/*
 * Converts SentryUser through a single optional string element, "ip_address". deserialize records
 * in bit 1 whether the element appeared and lets SentryUser substitute "{{auto}}" otherwise.
 * serialize omits the element when it equals "{{auto}}" and the encoder does not ask for defaults,
 * so a default user is written as an empty structure.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SerializerErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SentryUserSerializer implements GeneratedSerializer {
    public static final SentryUserSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SentryUserSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.SentryUser", INSTANCE, 1);
        // The element is optional (true) because SentryUser supplies a default; index 0 maps to
        // mask bit 1.
        pluginGeneratedSerialDescriptor.addElement("ip_address", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String ipAddress;
        int seen;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Sequential formats supply the element directly, so seen is 1.
        if (beginStructure.decodeSequentially()) {
            ipAddress = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            seen = 1;
        } else {
            seen = 0;
            boolean reading = true;
            // ipAddress starts as null. If the key never arrives, seen stays 0 and SentryUser
            // ignores the null in favour of its default.
            ipAddress = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    ipAddress = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index besides 0 is unknown and is reported through SerializerErrors.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new SentryUser(seen, ipAddress);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SentryUser sentryUser = (SentryUser) obj;
        String ipAddress = sentryUser.ipAddress;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The early return still closes the structure, keeping every beginStructure paired with
        // endStructure. For example, a user holding "{{auto}}" is written as {} in JSON when
        // encodeDefaults is off.
        if (!beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) && Intrinsics.areEqual(ipAddress, "{{auto}}")) {
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            return;
        }
        // Any other value is written here, and so is "{{auto}}" itself when defaults are
        // requested.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, ipAddress);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
