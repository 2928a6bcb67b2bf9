/*
 * Converts SentryStacktrace to and from its single required element, frames, using the list
 * serializer held in SentryStacktrace.serializers[0]. deserialize reads the list and a one-bit
 * presence flag and passes both to SentryStacktrace's mask constructor, which reports a missing
 * frames element.
 */
package com.moloco.sdk.internal.error.crash.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.SerializerErrors;

public final class SentryStacktraceSerializer implements GeneratedSerializer {
    public static final SentryStacktraceSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SentryStacktraceSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.SentryStacktrace", INSTANCE, 1);
        // false marks frames as required, so it is written every time and must be present when
        // decoding.
        pluginGeneratedSerialDescriptor.addElement("frames", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SentryStacktrace.serializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = SentryStacktrace.serializers;
        // Sequential mode reads the single element directly, so i starts at 1.
        int i = 1;
        List list;
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], null);
        } else {
            // In the keyed loop the flag starts at 0 and becomes 1 only when frames is seen. If
            // the input lacks frames, list stays null and the constructor call with i = 0 reports
            // the missing field.
            i = 0;
            boolean decoding = true;
            list = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated frames key passes the earlier list back as the previous value.
                    list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                    i = 1;
                } else {
                    // Any index other than 0 is reported as an unknown field, and no object is
                    // built.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new SentryStacktrace(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SentryStacktrace sentryStacktrace = (SentryStacktrace) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // frames is written with no default check, since the element has no default.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SentryStacktrace.serializers[0], sentryStacktrace.frames);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
