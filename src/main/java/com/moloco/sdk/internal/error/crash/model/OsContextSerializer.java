package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.lf;
import unnamed.ln0;
import unnamed.mf;
import unnamed.ov0;
import unnamed.rd0;
import unnamed.s10;
import unnamed.tu;
import unnamed.u70;
import unnamed.z10;

/**
 * Serializer for OsContext. The index order name, version, build, api_level sets mask bits 1, 2, 4
 * and 8.
 */
public final class OsContextSerializer implements tu {
    public static final rd0 descriptor;

    public static final OsContextSerializer INSTANCE = new OsContextSerializer();

    static {
        rd0 serialDescriptor = new rd0("com.moloco.sdk.internal.error.crash.model.OsContext", INSTANCE, 4);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("build", true);
        serialDescriptor.addElement("api_level", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        ln0 stringSerializer = ln0.INSTANCE;
        // name uses stringSerializer as is and is read with decodeStringElement. The other three
        // entries go through u70.n and are read as nullable elements.
        return new KSerializer[]{stringSerializer, u70.n(stringSerializer), u70.n(stringSerializer), u70.n(s10.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String name;
        String version;
        String build;
        Integer apiLevel;
        int mask;
        rd0 desc = descriptor;
        lf beginStructure = decoder.beginStructure(desc);
        if (beginStructure.decodeSequentially()) {
            name = beginStructure.decodeStringElement(desc, 0);
            ln0 stringSerializer = ln0.INSTANCE;
            version = (String) beginStructure.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            build = (String) beginStructure.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            apiLevel = (Integer) beginStructure.decodeNullableSerializableElement(desc, 3, s10.INSTANCE, null);
            // Sequential decoding supplies all four elements: 15 is 0b1111.
            mask = 15;
        } else {
            boolean decoding = true;
            // Absent keys leave their bit clear, so the constructor applies its fallback:
            // "Android" for name and null for the rest. Input with only api_level gives mask 8.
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
                    version = (String) beginStructure.decodeNullableSerializableElement(desc, 1, ln0.INSTANCE, version);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    build = (String) beginStructure.decodeNullableSerializableElement(desc, 2, ln0.INSTANCE, build);
                    mask |= 4;
                } else {
                    // An index outside 0..3 goes to ov0.c and null is returned before
                    // endStructure.
                    if (decodeElementIndex != 3) {
                        ov0.c(decodeElementIndex);
                        return null;
                    }
                    apiLevel = (Integer) beginStructure.decodeNullableSerializableElement(desc, 3, s10.INSTANCE, apiLevel);
                    mask |= 8;
                }
            }
        }
        beginStructure.endStructure(desc);
        return new OsContext(mask, name, version, build, apiLevel);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        OsContext osContext = (OsContext) value;
        Integer apiLevel = osContext.apiLevel;
        String build = osContext.build;
        String version = osContext.version;
        String name = osContext.name;
        rd0 desc = descriptor;
        mf beginStructure = encoder.beginStructure(desc);
        // name is left out only when defaults are not requested and z10.d holds for name and
        // "Android". That is the same value OsContext restores when the key is missing.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || !z10.d(name, "Android")) {
            beginStructure.encodeStringElement(desc, 0, name);
        }
        // Null values are left out unless defaults are requested, and decoding sets them back to
        // null.
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || version != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, ln0.INSTANCE, version);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || build != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, ln0.INSTANCE, build);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || apiLevel != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, s10.INSTANCE, apiLevel);
        }
        beginStructure.endStructure(desc);
    }
}
