/*
 * Converts Contexts to and from the kotlinx.serialization element stream under the descriptor
 * built once in the static block. The descriptor's five element indices, the childSerializers
 * array and the bits of the presence mask all follow one order: app 0, device 1, os 2, runtime 3,
 * trace 4. deserialize collects the elements and a mask and hands both to the Contexts mask
 * constructor. serialize writes each element back, leaving out null ones unless the format asks
 * for defaults.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.SerializerErrors;

public final class ContextsSerializer implements GeneratedSerializer {
    public static final ContextsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new ContextsSerializer();
        // The class name string is the serial name that formats see, and 5 is the element count.
        // Every element is added as optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.moloco.sdk.internal.error.crash.model.Contexts", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("app", true);
        pluginGeneratedSerialDescriptor.addElement("device", true);
        pluginGeneratedSerialDescriptor.addElement("os", true);
        pluginGeneratedSerialDescriptor.addElement("runtime", true);
        pluginGeneratedSerialDescriptor.addElement("trace", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each child serializer is wrapped as nullable, so a null section encodes and decodes as
        // null instead of failing. The array order must stay aligned with the descriptor indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AppContextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DeviceContextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OsContextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RuntimeContextSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TraceContextSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        OsContext osContext;
        TraceContext traceContext;
        RuntimeContext runtimeContext;
        DeviceContext deviceContext;
        AppContext appContext;
        int i;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode the format hands over elements in index order with none skipped. All
        // five are read in turn and the mask is set to 31, which has all five bits set.
        if (beginStructure.decodeSequentially()) {
            AppContext decodedApp = (AppContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, AppContextSerializer.INSTANCE, null);
            DeviceContext decodedDevice = (DeviceContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DeviceContextSerializer.INSTANCE, null);
            OsContext decodedOs = (OsContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, OsContextSerializer.INSTANCE, null);
            RuntimeContext decodedRuntime = (RuntimeContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, RuntimeContextSerializer.INSTANCE, null);
            appContext = decodedApp;
            deviceContext = decodedDevice;
            osContext = decodedOs;
            runtimeContext = decodedRuntime;
            traceContext = (TraceContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, TraceContextSerializer.INSTANCE, null);
            i = 31;
        } else {
            boolean decoding = true;
            // one bit per element that was present in the input
            int mask = 0;
            // Elements missing from the input keep these nulls and their mask bits stay clear, so
            // Contexts stores null for them as well.
            AppContext appValue = null;
            DeviceContext deviceValue = null;
            OsContext osValue = null;
            RuntimeContext runtimeValue = null;
            TraceContext traceValue = null;
            while (decoding) {
                // Elements may arrive in any order, and -1 marks the end of the structure.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The value read so far is passed back as the previous value, so if the same
                    // key appears twice the decoder receives the earlier result along with it. The
                    // bit is set either way.
                    appValue = (AppContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, AppContextSerializer.INSTANCE, appValue);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    deviceValue = (DeviceContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DeviceContextSerializer.INSTANCE, deviceValue);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    osValue = (OsContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, OsContextSerializer.INSTANCE, osValue);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    runtimeValue = (RuntimeContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, RuntimeContextSerializer.INSTANCE, runtimeValue);
                    mask |= 8;
                } else if (decodeElementIndex == 4) {
                    traceValue = (TraceContext) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, TraceContextSerializer.INSTANCE, traceValue);
                    mask |= 16;
                } else {
                    // An index outside 0 to 4 is passed to SerializerErrors.throwUnknownField, and
                    // no Contexts is built.
                    SerializerErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            appContext = appValue;
            deviceContext = deviceValue;
            osContext = osValue;
            runtimeContext = runtimeValue;
            traceContext = traceValue;
            i = mask;
        }
        // The structure is closed before the object is built, so the decoder finishes this
        // structure first. Example: input holding only os and trace gives mask 4 + 16 = 20.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new Contexts(i, appContext, deviceContext, osContext, runtimeContext, traceContext);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast requires a Contexts; an object of any other type throws ClassCastException.
        Contexts contexts = (Contexts) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // An element is written when the format asks for defaults or when its value is non-null.
        // With the default setting, a Contexts with only device set writes just the device
        // element.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || contexts.app != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, AppContextSerializer.INSTANCE, contexts.app);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || contexts.device != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DeviceContextSerializer.INSTANCE, contexts.device);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || contexts.os != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, OsContextSerializer.INSTANCE, contexts.os);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || contexts.runtime != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, RuntimeContextSerializer.INSTANCE, contexts.runtime);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || contexts.trace != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, TraceContextSerializer.INSTANCE, contexts.trace);
        }
        // endStructure closes the structure opened above and must follow all element writes.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
