/*
 * kotlinx.serialization serializer for AppContext that maps its five nullable strings to the
 * optional keys app_identifier, app_name, app_version, app_build and build_type. Deserializing
 * reads all five in order when the decoder allows sequential decoding; otherwise it loops over
 * element indices in any order and builds a bitmask of the keys seen. That mask goes to
 * AppContext's masked constructor, which nulls the absent fields. Serializing writes only non-null
 * fields unless the encoder asks for defaults, so an absent key and an explicit null both come
 * back as null.
 */
package com.moloco.sdk.internal.error.crash.model;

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

public final class AppContextSerializer implements GeneratedSerializer {
    public static final AppContextSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new AppContextSerializer();
        // Five elements; indices 0 to 4 here must match the index checks in deserialize, the order
        // in childSerializers and the mask bits in AppContext.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.AppContext", INSTANCE, 5);
        // true marks the element optional, so a missing key is not an error.
        serialDesc.addElement("app_identifier", true);
        serialDesc.addElement("app_name", true);
        serialDesc.addElement("app_version", true);
        serialDesc.addElement("app_build", true);
        serialDesc.addElement("build_type", true);
        descriptor = serialDesc;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String buildType;
        String appIdentifier;
        int mask;
        String appBuild;
        String appVersion;
        String appName;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // In sequential mode the format supplies every element in order, so each is read once and
        // mask 31 (all five bits) marks every field present.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            appIdentifier = (String) input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
            appName = (String) input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
            appVersion = (String) input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
            appBuild = (String) input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
            buildType = (String) input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
            mask = 31;
        } else {
            // In index-driven mode keys may arrive in any order or be missing, and each key read
            // sets its bit. For example, input holding only app_name and build_type gives mask
            // 2|16 = 18, so the other three fields become null.
            boolean reading = true;
            mask = 0;
            buildType = null;
            appName = null;
            appVersion = null;
            appBuild = null;
            appIdentifier = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed as the previous one; a repeated key overwrites
                    // the earlier value, and the bit is simply set again.
                    appIdentifier = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, appIdentifier);
                    mask |= 1;
                } else if (index == 1) {
                    appName = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, appName);
                    mask |= 2;
                } else if (index == 2) {
                    appVersion = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, appVersion);
                    mask |= 4;
                } else if (index == 3) {
                    appBuild = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, appBuild);
                    mask |= 8;
                } else {
                    // An index outside 0..4 goes to SerializerErrors.throwUnknownField; the return
                    // after it is reached only if that call returns normally.
                    if (index != 4) {
                        SerializerErrors.throwUnknownField(index);
                        return null;
                    }
                    buildType = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, buildType);
                    mask |= 16;
                }
            }
        }
        // endStructure runs after every element is read so the decoder can close the object before
        // the result is built.
        input.endStructure(serialDesc);
        // The mask decides which of the decoded values survive in the new AppContext.
        return new AppContext(mask, appIdentifier, appName, appVersion, appBuild, buildType);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        AppContext self = (AppContext) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null field is skipped unless the encoder is set to encode defaults, so a null usually
        // produces no key at all rather than an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.appIdentifier != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.appIdentifier);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.appName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.appName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.appVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.appVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.appBuild != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.appBuild);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.buildType != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.buildType);
        }
        // Closes the structure once all five optional elements have been considered.
        output.endStructure(serialDesc);
    }
}
