/*
 * Request body backed by a byte array that is held as an Object. The constructor casts it to
 * byte[] once to record its length, and toByteArray hands back that same array reference.
 */
package unnamed;

public final class ByteArrayBody extends RequestBody {
    public final Object bytes;
    public final MediaType mediaType;
    public final long length;

    public ByteArrayBody(MediaType mediaType, Object bytes) {
        this.bytes = bytes;
        // A null media type is replaced by MediaTypes.DEFAULT.
        this.mediaType = mediaType == null ? MediaTypes.DEFAULT : mediaType;
        // This cast throws ClassCastException when bytes is not a byte[], and a null array throws
        // NullPointerException here.
        this.length = ((byte[]) bytes).length;
    }

    @Override
    public final Long contentLength() {
        return Long.valueOf(this.length);
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final byte[] toByteArray() {
        return (byte[]) this.bytes;
    }
}
