/*
 * Converts TraceContext to and from kotlinx.serialization formats as two required strings,
 * "trace_id" and "span_id". deserialize reads them either in index order or keyed in any order,
 * and tracks a bitmask of which ones arrived. It passes that mask and both strings to
 * TraceContext's three-argument constructor. serialize writes both strings unconditionally.
 */
package com.moloco.sdk.internal.error.crash.model;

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

public final class TraceContextSerializer implements GeneratedSerializer {
    public static final TraceContextSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new TraceContextSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.TraceContext", INSTANCE, 2);
        // Both elements are marked non-optional. Index 0 is trace_id and index 1 is span_id,
        // matching mask bits 1 and 2.
        pluginGeneratedSerialDescriptor.addElement("trace_id", false);
        pluginGeneratedSerialDescriptor.addElement("span_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        String traceId;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String spanId = null;
        // With sequential decoding, both strings are read in index order and seen becomes 3.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            spanId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            traceId = decodeStringElement;
            seen = 3;
        } else {
            boolean reading = true;
            seen = 0;
            String traceIdInLoop = null;
            // Keyed decoding loops until -1. For example, input with only trace_id ends with seen
            // = 1 and spanId still null, and both values go to TraceContext as they are.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    traceIdInLoop = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    spanId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Indexes other than 0 and 1 go to SerializerErrors.throwUnknownField.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            traceId = traceIdInLoop;
        }
        // The structure is closed only after the loop, once the decoder has consumed the whole
        // object and before TraceContext is created.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new TraceContext(seen, traceId, spanId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TraceContext traceContext = (TraceContext) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Both ids are always written in index order, since neither has a default to skip.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, traceContext.traceId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, traceContext.spanId);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
