/*
 * Reads and writes SdkVersionInfo as a structure whose name element is optional and whose version
 * element is required. deserialize records in a two-bit mask which keys appeared and passes that
 * mask to the SdkVersionInfo mask constructor, which reports a missing version and fills in the
 * default name. serialize writes name only when it differs from that default or when defaults are
 * requested, and it writes version on every call.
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

public final class SdkVersionInfoSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final SdkVersionInfoSerializer INSTANCE = new SdkVersionInfoSerializer();

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.SdkVersionInfo", INSTANCE, 2);
        serialDescriptor.addElement("name", true);
        // false makes version required, while true on name lets that key be left out.
        serialDescriptor.addElement("version", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Neither entry is wrapped as nullable, and both elements are read with
        // decodeStringElement.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String name;
        String version;
        int mask;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // Sequential mode reads name and then version and sets mask 3, so both count as present.
        if (beginStructure.decodeSequentially()) {
            name = beginStructure.decodeStringElement(desc, 0);
            version = beginStructure.decodeStringElement(desc, 1);
            mask = 3;
        } else {
            // Index mode loops until -1. Input holding only name ends with mask 1, leaving bit 2
            // clear, so the constructor's version check runs.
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
                    // Only indices 0 and 1 exist; any other goes to
                    // SerializerErrors.throwUnknownField, and null is returned before
                    // endStructure.
                    if (decodeElementIndex != 1) {
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    version = beginStructure.decodeStringElement(desc, 1);
                    mask |= 2;
                }
            }
        }
        beginStructure.endStructure(desc);
        return new SdkVersionInfo(mask, name, version);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException if value is not an SdkVersionInfo.
        SdkVersionInfo sdkVersionInfo = (SdkVersionInfo) value;
        String name = sdkVersionInfo.name;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // name is omitted only when defaults are not requested and name equals
        // "moloco.sentry.android", the value restored on decode.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(name, "moloco.sentry.android")) {
            beginStructure.encodeStringElement(desc, 0, name);
        }
        // version is a required element, so there is no default check; it is written as a
        // non-nullable string.
        beginStructure.encodeStringElement(desc, 1, sdkVersionInfo.version);
        beginStructure.endStructure(desc);
    }
}
