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
import unnamed.tu;
import unnamed.z10;

/**
 * Serializer for SdkVersionInfo. name (bit 1) has a default; version (bit 2) is required.
 */
public final class SdkVersionInfoSerializer implements tu {
    public static final rd0 descriptor;

    public static final SdkVersionInfoSerializer INSTANCE = new SdkVersionInfoSerializer();

    static {
        rd0 serialDescriptor = new rd0("com.moloco.sdk.internal.error.crash.model.SdkVersionInfo", INSTANCE, 2);
        serialDescriptor.addElement("name", true);
        // false keeps "version" required, and the mask constructor checks for it.
        serialDescriptor.addElement("version", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        ln0 stringSerializer = ln0.INSTANCE;
        // Both entries use stringSerializer directly, and both fields are read and written as
        // plain string elements.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String name;
        String version;
        int mask;
        rd0 desc = descriptor;
        lf beginStructure = decoder.beginStructure(desc);
        if (beginStructure.decodeSequentially()) {
            name = beginStructure.decodeStringElement(desc, 0);
            version = beginStructure.decodeStringElement(desc, 1);
            // Sequential decoding supplies both elements, so mask is 3.
            mask = 3;
        } else {
            boolean decoding = true;
            // Input with only version gives mask 2, and name becomes "moloco.sentry.android".
            // Input without version leaves bit 2 clear, which the constructor checks.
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
                    if (decodeElementIndex != 1) {
                        ov0.c(decodeElementIndex);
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
        SdkVersionInfo sdkVersionInfo = (SdkVersionInfo) value;
        String name = sdkVersionInfo.name;
        rd0 desc = descriptor;
        mf beginStructure = encoder.beginStructure(desc);
        // name is omitted only when defaults are not requested and z10.d holds for name and
        // "moloco.sentry.android", the value restored on decode.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || !z10.d(name, "moloco.sentry.android")) {
            beginStructure.encodeStringElement(desc, 0, name);
        }
        // version is always written because it has no default.
        beginStructure.encodeStringElement(desc, 1, sdkVersionInfo.version);
        beginStructure.endStructure(desc);
    }
}
