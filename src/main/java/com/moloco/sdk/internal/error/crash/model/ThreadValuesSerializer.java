/*
 * Reads and writes ThreadValues as a structure with one required element, "values", whose list is
 * handled by the serializer stored in ThreadValues.$childSerializers. deserialize notes in bit 1
 * whether the list appeared, and ThreadValues' mask constructor throws when it did not. serialize
 * writes the list every time.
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

public final class ThreadValuesSerializer implements GeneratedSerializer {
    public static final ThreadValuesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new ThreadValuesSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.ThreadValues", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("values", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Hands back the list serializer held by ThreadValues, the same object used for decoding
        // and encoding.
        return new KSerializer[]{ThreadValues.$childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object values;
        int seen;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = ThreadValues.$childSerializers;
        Object valuesInLoop = null;
        // Sequential decoding reads element 0 in place and sets seen to 1.
        if (beginStructure.decodeSequentially()) {
            values = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], null);
            seen = 1;
        } else {
            boolean reading = true;
            seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // -1 means no more keys. An input without "values" leaves seen = 0, which
                // ThreadValues rejects.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The list read so far is passed as the previous value, so a repeated key is
                    // decoded with it available. The bit is set on each read.
                    valuesInLoop = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], valuesInLoop);
                    seen |= 1;
                } else {
                    // Only index 0 is known; anything else is reported through SerializerErrors.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            values = valuesInLoop;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The cast relies on element 0 having been decoded by the list serializer.
        return new ThreadValues(seen, (List) values);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThreadValues threadValues = (ThreadValues) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // values has no default, so it is always encoded.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ThreadValues.$childSerializers[0], threadValues.values);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
