/*
 * kotlinx.serialization serializer for SentryFrame stack frames with six keys: function, module,
 * filename, lineno, native and in_app. function and in_app are required, and the other four are
 * optional and nullable. Deserializing reads all six in order in sequential mode, or otherwise
 * loops over element indices and records each key seen in a bitmask passed to SentryFrame's masked
 * constructor. Serializing always writes function and in_app and writes the optional four only
 * when non-null or when the encoder asks for defaults.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SerializerErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SentryStackFrameSerializer implements GeneratedSerializer {
    public static final SentryStackFrameSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SentryStackFrameSerializer();
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.SentryStackFrame", INSTANCE, 6);
        // false marks function as required in the descriptor.
        serialDesc.addElement("function", false);
        serialDesc.addElement("module", true);
        serialDesc.addElement("filename", true);
        serialDesc.addElement("lineno", true);
        serialDesc.addElement("native", true);
        // in_app is required as well, unlike the four elements before it.
        serialDesc.addElement("in_app", false);
        descriptor = serialDesc;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: a plain string, then nullable string, nullable
        // string, nullable int and nullable boolean, then a plain boolean.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String function;
        String module;
        String filename;
        Integer lineno;
        Boolean isNative;
        boolean inApp;
        int mask;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Declared outside both branches so that it stays null when function never appears in
        // index-driven input.
        String decodedFunction = null;
        // Sequential mode reads each element once in order, and mask 63 sets all six bits.
        if (input.decodeSequentially()) {
            function = input.decodeStringElement(serialDesc, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            module = (String) input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
            filename = (String) input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
            lineno = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, null);
            isNative = (Boolean) input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, null);
            inApp = input.decodeBooleanElement(serialDesc, 5);
            mask = 63;
        } else {
            boolean reading = true;
            // Missing keys leave in_app false and the other values null; the mask tells the
            // constructor which were actually read.
            boolean decodedInApp = false;
            int decodedMask = 0;
            filename = null;
            Integer decodedLineno = null;
            Boolean decodedNative = null;
            module = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 means DECODE_DONE and ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Required elements use the plain string and boolean decoders, and optional
                    // ones use the nullable element decoder; a repeated key overwrites the earlier
                    // value.
                    decodedFunction = input.decodeStringElement(serialDesc, 0);
                    decodedMask |= 1;
                } else if (index == 1) {
                    module = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, module);
                    decodedMask |= 2;
                } else if (index == 2) {
                    filename = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, filename);
                    decodedMask |= 4;
                } else if (index == 3) {
                    decodedLineno = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, decodedLineno);
                    decodedMask |= 8;
                } else if (index == 4) {
                    decodedNative = (Boolean) input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, decodedNative);
                    decodedMask |= 16;
                } else {
                    // Any index outside 0..5 is handed to throwUnknownField; the return follows
                    // only if that call returns.
                    if (index != 5) {
                        SerializerErrors.throwUnknownField(index);
                        return null;
                    }
                    decodedInApp = input.decodeBooleanElement(serialDesc, 5);
                    decodedMask |= 32;
                }
            }
            // For example, input with only function and in_app ends with mask 1|32 = 33, leaving
            // module, filename, lineno and native null.
            function = decodedFunction;
            isNative = decodedNative;
            mask = decodedMask;
            inApp = decodedInApp;
            lineno = decodedLineno;
        }
        // The structure is closed before the frame is built, in both modes.
        input.endStructure(serialDesc);
        // Arguments follow descriptor index order, with the mask first.
        return new SentryFrame(mask, function, module, filename, lineno, isNative, inApp);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        SentryFrame self = (SentryFrame) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Required elements are written unconditionally: function first and in_app last, matching
        // their indices.
        output.encodeStringElement(serialDesc, 0, self.function);
        // A null optional field is omitted unless the encoder forces defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.module != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.module);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.filename != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.filename);
        }
        // The lineNumber field is written under the lineno key at index 3.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.lineNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.lineNumber);
        }
        // The field is named isNative because native is a Java keyword; it still encodes under the
        // element name "native".
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.isNative != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.isNative);
        }
        // in_app is always written, even when false.
        output.encodeBooleanElement(serialDesc, 5, self.inApp);
        output.endStructure(serialDesc);
    }
}
