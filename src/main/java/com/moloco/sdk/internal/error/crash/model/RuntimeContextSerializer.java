/*
 * Reads and writes RuntimeContext as a structure with two optional elements, name and version.
 * deserialize collects both values along with a presence mask (name bit 1, version bit 2) and lets
 * the RuntimeContext mask constructor restore "ART" or null for absent keys. serialize leaves out
 * name when it is "ART" and version when it is null, unless the format asks for defaults.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SerializerErrors;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RuntimeContextSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Initialized before the static block, which passes it to the descriptor; Java runs static
     * initializers in text order.
     */
    public static final RuntimeContextSerializer INSTANCE = new RuntimeContextSerializer();

    static {
        // Two elements, both optional, so an empty input object is accepted.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.RuntimeContext", INSTANCE, 2);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("version", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // name uses stringSerializer as is and is read with decodeStringElement. version goes
        // through BuiltinSerializersKt.getNullable and is read as a nullable element.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String name;
        String version;
        int mask;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // Sequential mode reads both elements in order and sets mask 3, binary 11.
        if (beginStructure.decodeSequentially()) {
            // name is read as a plain string, while version below is read as a nullable element.
            name = beginStructure.decodeStringElement(desc, 0);
            version = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            mask = 3;
        } else {
            // Index mode loops until -1. An input with only version ends with mask 2, and the
            // constructor then sets name to "ART".
            boolean decoding = true;
            mask = 0;
            name = null;
            version = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    name = beginStructure.decodeStringElement(desc, 0);
                    mask |= 1;
                } else {
                    // An index outside 0..1 goes to SerializerErrors.throwUnknownField and null is returned without
                    // endStructure.
                    if (decodeElementIndex != 1) {
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // The current version goes in as previousValue, so a repeated key replaces it.
                    version = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, version);
                    mask |= 2;
                }
            }
        }
        // Reached only when the loop ended at -1.
        beginStructure.endStructure(desc);
        return new RuntimeContext(mask, name, version);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException if value is not a RuntimeContext.
        RuntimeContext runtimeContext = (RuntimeContext) value;
        String version = runtimeContext.version;
        String name = runtimeContext.name;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // name is omitted only when defaults are not requested and name equals "ART",
        // the value RuntimeContext restores when the key is absent.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(name, "ART")) {
            beginStructure.encodeStringElement(desc, 0, name);
        }
        // version is written when it is non-null or when defaults are requested. With defaults
        // off, a context of "ART" and a null version writes an empty structure.
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || version != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, version);
        }
        beginStructure.endStructure(desc);
    }
}
