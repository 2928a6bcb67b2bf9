/*
 * Suspension frame for ChannelOps.consumeChunks, with slots for an offset, a buffer, a sink, a
 * result and a state word.
 */
package unnamed;

public final class SuspendState2 extends SuspendFrame {
    public long offset;
    public Object result;
    public int state;
    public ByteChunk buffer;
    public ChunkSink sink;

    public SuspendState2(SuspendContinuation continuation) {
        super(continuation);
    }

    /**
     * Stores the resumed value, sets the sign bit of state, and re-enters consumeChunks with this
     * frame, null and 0.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return ChannelOps.consumeChunks(null, 0L, this);
    }
}
