/*
 * Singleton kotlinx serializer that writes and reads a value as one long, and that describes it as
 * the primitive kind "kotlin.Long".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongValueSerializer implements KSerializer
{
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();
    private static final SerialDescriptor descriptor;

    static
    {
        descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);
    }

    private LongValueSerializer()
    {
    }

    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    public void serialize(Encoder encoder, long l)
    {
        encoder.encodeLong(l);
    }

    @Override
    public void serialize(Encoder encoder, Object obj)
    {
        // Accepts any Number. An Integer 5 is written as 5L and a Double 2.9 as 2L by truncation,
        // while a non-Number throws a ClassCastException.
        serialize(encoder, ((Number)obj).longValue());
    }

    public Long deserialize(Decoder decoder)
    {
        return Long.valueOf(decoder.decodeLong());
    }
}
