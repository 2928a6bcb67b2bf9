/*
 * Reads and writes OsContext as a structure of four optional elements: name, version, build and
 * api_level. deserialize gathers the values and a presence mask, then lets the OsContext mask
 * constructor fill in "Android" for a missing name and null for the rest. serialize skips name
 * when it is "Android" and skips the other three when null, unless the format asks for defaults.
 * Index i maps to mask bit 1 << i throughout, so name is bit 1 and apiLevel is bit 8.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class OsContextSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Set before the static block runs, because Java initializes statics in text order and the
     * descriptor takes this instance.
     */
    public static final OsContextSerializer INSTANCE = new OsContextSerializer();

    static {
        // Four optional elements in index order 0 to 3; the last one uses the key api_level rather
        // than the field name.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.OsContext", INSTANCE, 4);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("build", true);
        serialDescriptor.addElement("api_level", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // name uses stringSerializer as is and is read with decodeStringElement. The other three
        // entries go through BuiltinSerializersKt.getNullable and are read as nullable elements.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String name;
        String version;
        String build;
        Integer apiLevel;
        int mask;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // In sequential mode all four elements are read in order, and mask 15 (binary 1111) marks
        // each as present.
        if (beginStructure.decodeSequentially()) {
            // name is read as a plain string, not as a nullable element, which matches its
            // non-nullable child serializer.
            name = beginStructure.decodeStringElement(desc, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            version = (String) beginStructure.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            build = (String) beginStructure.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            apiLevel = (Integer) beginStructure.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, null);
            mask = 15;
        } else {
            // Index mode reads keys in any order until -1. Input with only version and api_level
            // gives mask 2 | 8 = 10, so the constructor supplies "Android" for name and null for
            // build.
            boolean decoding = true;
            mask = 0;
            name = null;
            version = null;
            build = null;
            apiLevel = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    name = beginStructure.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current value goes in as previousValue, so a repeated key is read again
                    // and replaces it.
                    version = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, version);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    build = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, build);
                    mask |= 4;
                } else {
                    // An index outside 0..3 goes to SerializerErrors.throwUnknownField and null is returned before
                    // endStructure.
                    if (decodeElementIndex != 3) {
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    apiLevel = (Integer) beginStructure.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, apiLevel);
                    mask |= 8;
                }
            }
        }
        // Runs only after the loop ends at -1.
        beginStructure.endStructure(desc);
        // The bits left clear here decide which defaults the constructor applies.
        return new OsContext(mask, name, version, build, apiLevel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException if value is not an OsContext.
        OsContext osContext = (OsContext) value;
        Integer apiLevel = osContext.apiLevel;
        String build = osContext.build;
        String version = osContext.version;
        String name = osContext.name;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // name is left out only when defaults are not requested and name equals
        // "Android". That is the same value OsContext restores when the key is missing.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(name, "Android")) {
            beginStructure.encodeStringElement(desc, 0, name);
        }
        // The three nullable elements are skipped when null unless defaults are requested, which
        // matches the null the constructor restores for a missing key.
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || version != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, version);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || build != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, build);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || apiLevel != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, apiLevel);
        }
        // With defaults off, a context holding "Android" and three nulls writes an empty
        // structure.
        beginStructure.endStructure(desc);
    }
}
