/*
 * Converts DebugImage to and from any kotlinx.serialization format. The static descriptor lists
 * two string elements, "type" (optional) and "uuid" (required). deserialize fills a bitmask of the
 * elements it read and hands it to DebugImage's mask constructor, which applies the type default
 * and rejects a missing uuid. serialize leaves type out when it equals "proguard", unless the
 * encoder asks for defaults.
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

public final class DebugImageSerializer implements GeneratedSerializer {
    public static final DebugImageSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new DebugImageSerializer();
        // Element indexes follow addElement order, so type is 0 and uuid is 1. The bits set in
        // deserialize are 1 << index, which gives 1 for type and 2 for uuid.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.DebugImage", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order; both elements are plain strings.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        String type;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String uuid = null;
        // Sequential formats promise every element in index order, so both strings are read
        // directly and the mask is set to 3, marking both as present.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            uuid = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            type = decodeStringElement;
            seen = 3;
        } else {
            boolean reading = true;
            seen = 0;
            String typeInLoop = null;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
            // read sets its bit. For example, input holding only uuid leaves seen = 2, so type
            // takes its default.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    typeInLoop = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    uuid = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is reported as an unknown field through
                    // SerializerErrors.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            type = typeInLoop;
        }
        // The structure is closed before construction, so a missing uuid surfaces afterwards as
        // the DebugImage constructor's exception.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new DebugImage(seen, type, uuid);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DebugImage debugImage = (DebugImage) obj;
        String type = debugImage.type;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // type is skipped when it holds the default "proguard" and the encoder does not request
        // defaults. Any other value is written, and so is "proguard" when encodeDefaults is on.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(type, "proguard")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, type);
        }
        // uuid is always written, because decoding requires it.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, debugImage.uuid);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
