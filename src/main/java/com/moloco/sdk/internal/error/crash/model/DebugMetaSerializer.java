/*
 * Reads and writes DebugMeta as a structure with one required element, "images", whose value goes
 * through the list serializer kept in DebugMeta.$childSerializers. deserialize records in a
 * bitmask whether images was read and lets DebugMeta's mask constructor reject its absence.
 * serialize always writes the list.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SerializerErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DebugMetaSerializer implements GeneratedSerializer {
    public static final DebugMetaSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new DebugMetaSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.DebugMeta", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("images", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Returns the same list serializer instance that deserialize and serialize use, so the
        // declared child and the actual codec cannot drift apart.
        return new KSerializer[]{DebugMeta.$childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object images;
        int seen;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = DebugMeta.$childSerializers;
        Object imagesInLoop = null;
        // Sequential decoding reads the single element at index 0 directly and marks it as seen
        // with mask 1.
        if (beginStructure.decodeSequentially()) {
            images = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], null);
            seen = 1;
        } else {
            boolean reading = true;
            seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 ends the loop. If images never appeared, seen stays 0 and the DebugMeta
                // constructor throws the missing-field exception.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The earlier list is passed in as the previous value, so a repeated images
                    // key is decoded with the first list available to the serializer. The bit is
                    // set again each time.
                    imagesInLoop = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], imagesInLoop);
                    seen |= 1;
                } else {
                    // Any index but 0 is unknown and is reported through SerializerErrors.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            images = imagesInLoop;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The cast holds because element 0 is decoded by the list serializer.
        return new DebugMeta(seen, (List) images);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DebugMeta debugMeta = (DebugMeta) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // images is written unconditionally, since it has no default to omit.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, DebugMeta.$childSerializers[0], debugMeta.images);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
