/*
 * Slot that claims a position in a SharedBuffer and later gives it back. tryReserve succeeds only
 * while reservedPosition is negative; it records the buffer's current position and lowers
 * buffer.minPosition to it if needed. drainReserved resets the slot to -1 with no owner before
 * asking the buffer for the waiters at the old position.
 */
package unnamed;

public final class ReservationSlot extends SlotBase {
    public long reservedPosition;
    public CancellableTask reservedOwner;

    @Override
    public final Continuation2[] drainReserved(SlotOwner slotOwner) {
        SharedBuffer buffer = (SharedBuffer) slotOwner;
        long position = this.reservedPosition;
        this.reservedPosition = -1L;
        this.reservedOwner = null;
        return buffer.takeWaiters(position);
    }

    @Override
    public final boolean tryReserve(SlotOwner slotOwner) {
        SharedBuffer buffer = (SharedBuffer) slotOwner;
        if (this.reservedPosition >= 0) {
            return false;
        }
        long position = buffer.position;
        if (position < buffer.minPosition) {
            buffer.minPosition = position;
        }
        this.reservedPosition = position;
        return true;
    }
}
