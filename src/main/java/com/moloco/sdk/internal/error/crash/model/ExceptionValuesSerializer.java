/*
 * Reads and writes ExceptionValues as a structure with one required element, values, whose list
 * serializer comes from ExceptionValues.serializers. deserialize records in a one-bit mask whether
 * that key appeared and leaves the missing-key check to the ExceptionValues mask constructor.
 * serialize writes the list on every call, since a required element has no default to skip.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ExceptionValuesSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final ExceptionValuesSerializer INSTANCE = new ExceptionValuesSerializer();

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.ExceptionValues", INSTANCE, 1);
        // false makes the element required, unlike the optional elements of the context types.
        serialDescriptor.addElement("values", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ExceptionValues.serializers[0]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List list;
        int mask;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // The array is shared, so the child, read and write paths use the same list serializer.
        KSerializer[] serializers = ExceptionValues.serializers;
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(desc, 0, serializers[0], null);
            // Sequential mode reads index 0 unconditionally, so the bit is set without a check.
            mask = 1;
        } else {
            boolean decoding = true;
            // Stays 0 if the input has no values key, for example an empty object, and that zero
            // then becomes the constructor's mask.
            int seen = 0;
            list = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    // Only index 0 exists. Any other index goes to SerializerErrors.throwUnknownField and null is returned
                    // before endStructure.
                    if (decodeElementIndex != 0) {
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // A repeated key passes the list already read as previousValue.
                    list = (List) beginStructure.decodeSerializableElement(desc, 0, serializers[0], list);
                    seen = 1;
                }
            }
            mask = seen;
        }
        beginStructure.endStructure(desc);
        return new ExceptionValues(mask, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ExceptionValues exceptionValues = (ExceptionValues) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // There is no shouldEncodeElementDefault check here; the required element is written each
        // time.
        beginStructure.encodeSerializableElement(desc, 0, ExceptionValues.serializers[0], exceptionValues.values);
        beginStructure.endStructure(desc);
    }
}
