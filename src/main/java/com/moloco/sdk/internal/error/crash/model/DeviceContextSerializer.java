/*
 * Turns DeviceContext into a kotlinx.serialization structure of seven optional elements and back.
 * The static block builds one shared descriptor. deserialize walks the elements, notes in an int
 * mask which ones appeared, and passes the values and mask to the DeviceContext mask constructor.
 * serialize reads the public fields and writes each element that is non-null or that the format
 * wants as a default. Element index i maps to mask bit 1 << i in the descriptor, in
 * childSerializers, in both directions and in the constructor, so a reorder has to be made in all
 * of them at once.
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

public final class DeviceContextSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Declared above the static block so it is already set when it is passed to the descriptor
     * constructor there; Java runs static initializers in text order, and moving this below the
     * block would hand the descriptor null.
     */
    public static final DeviceContextSerializer INSTANCE = new DeviceContextSerializer();

    static {
        // Seven elements, indexed 0 to 6 in the order they are added below; the true flag marks
        // each as optional, so input may leave any key out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.DeviceContext", INSTANCE, 7);
        serialDescriptor.addElement("model", true);
        serialDescriptor.addElement("family", true);
        serialDescriptor.addElement("arch", true);
        serialDescriptor.addElement("locale", true);
        // The two screen sizes use snake_case keys that differ from the Java field names.
        serialDescriptor.addElement("screen_height_pixels", true);
        serialDescriptor.addElement("screen_width_pixels", true);
        serialDescriptor.addElement("simulator", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer modelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{modelSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String model;
        String family;
        String arch;
        String locale;
        Integer screenHeightPixels;
        Integer screenWidthPixels;
        Boolean simulator;
        int mask;
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Every element is read through this composite decoder, and it must be closed with
        // endStructure once reading ends.
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // When the format delivers all elements in index order, each is read once with no previous
        // value, and mask 127 (binary 1111111) marks all seven as present.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            model = (String) beginStructure.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
            family = (String) beginStructure.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
            arch = (String) beginStructure.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
            locale = (String) beginStructure.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            screenHeightPixels = (Integer) beginStructure.decodeNullableSerializableElement(desc, 4, intSerializer, null);
            screenWidthPixels = (Integer) beginStructure.decodeNullableSerializableElement(desc, 5, intSerializer, null);
            simulator = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, null);
            mask = 127;
        } else {
            // Otherwise the decoder reports element indices in whatever order the keys arrive,
            // until -1 means the structure is done. Each hit stores the value and sets that
            // element's bit, so input holding only arch and simulator ends with mask 4 | 64 = 68.
            boolean decoding = true;
            mask = 0;
            model = null;
            family = null;
            arch = null;
            locale = null;
            screenHeightPixels = null;
            screenWidthPixels = null;
            simulator = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    // continue goes back to the while test, which now fails and leaves the loop.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // The current value goes in as previousValue, so a repeated key is decoded
                        // again and the later read replaces it while its bit stays set.
                        model = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, model);
                        mask |= 1;
                        break;
                    case 1:
                        family = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, family);
                        mask |= 2;
                        break;
                    case 2:
                        arch = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, arch);
                        mask |= 4;
                        break;
                    case 3:
                        locale = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, locale);
                        mask |= 8;
                        break;
                    case 4:
                        screenHeightPixels = (Integer) beginStructure.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, screenHeightPixels);
                        mask |= 16;
                        break;
                    case 5:
                        screenWidthPixels = (Integer) beginStructure.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, screenWidthPixels);
                        mask |= 32;
                        break;
                    case 6:
                        simulator = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, simulator);
                        mask |= 64;
                        break;
                    // An index outside 0..6 goes to SerializerErrors.throwUnknownField, and the method returns null without
                    // reaching endStructure.
                    default:
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Reached only after the loop ended at -1; the object is built after the decoder is
        // closed.
        beginStructure.endStructure(desc);
        // Fields whose bit is clear become null in the constructor, whatever the local holds.
        return new DeviceContext(mask, model, family, arch, locale, screenHeightPixels, screenWidthPixels, simulator);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast fails with ClassCastException if value is of another type.
        DeviceContext deviceContext = (DeviceContext) value;
        Boolean simulator = deviceContext.simulator;
        Integer screenWidthPixels = deviceContext.screenWidthPixels;
        Integer screenHeightPixels = deviceContext.screenHeightPixels;
        String locale = deviceContext.locale;
        String arch = deviceContext.arch;
        String family = deviceContext.family;
        String model = deviceContext.model;
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Elements are written in index order between beginStructure and endStructure.
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Null values equal the defaults and are only written when the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || model != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, model);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || family != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, family);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || arch != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, arch);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || locale != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, locale);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 4) || screenHeightPixels != null) {
            beginStructure.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, screenHeightPixels);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 5) || screenWidthPixels != null) {
            beginStructure.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, screenWidthPixels);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 6) || simulator != null) {
            beginStructure.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, simulator);
        }
        // Closes the structure after all seven checks, even if none of them wrote anything, so an
        // all-null context becomes an empty structure when defaults are not requested.
        beginStructure.endStructure(desc);
    }
}
