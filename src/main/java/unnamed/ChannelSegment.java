/*
 * Holds one segment of a channel's cells in a single AtomicReferenceArray and handles the
 * cancellation of a waiter parked in a cell. onCancellation moves a waiting cell to an interrupted
 * marker by compare-and-set and clears its element. On the send side, cleanAndRemove then reports
 * the channel-wide cell to the owning ChannelCore, and every successful cancellation marks the
 * slot cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

// Each cell uses two slots: the element at index * 2 and its state at index * 2 + 1
public final class ChannelSegment extends ConcurrentSegment {
   public final AtomicReferenceArray states;
   public final ChannelCore queue;

   public ChannelSegment(long id, ChannelSegment previous, ChannelCore queue, int pointers) {
      super(id, previous, pointers);
      this.queue = queue;
      this.states = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
   }

   @Override
   public final int getSegmentSize() {
      return ChannelConstants.SEGMENT_SIZE;
   }

   @Override
   public final void onCancellation(int index, ExecutionContext context) {
      // An index at or past SEGMENT_SIZE selects the receive side: SEGMENT_SIZE + 3 means cell 3
      // cancelled as a receiver, while plain 3 means cell 3 cancelled as a sender.
      boolean isResumed = index >= ChannelConstants.SEGMENT_SIZE;
      if (isResumed) {
         index -= ChannelConstants.SEGMENT_SIZE;
      }

      this.states.get(index * 2);

      while(true) {
         Object state = this.getState(index);
         if (state instanceof CellWaiter || state instanceof WrappedCellWaiter) {
            // Only a cell that still holds a waiter is moved to an interrupted marker; if another
            // thread wins the race, the state is read again and the loop retries.
            if (this.casState(index, state, isResumed ? ChannelConstants.INTERRUPTED_RECEIVE : ChannelConstants.INTERRUPTED_SEND)) {
               this.setElement(index, (Object)null);
               // isResumed ^ true is the negation, so only a send-side cancellation calls
               // cancelCell on the queue.
               this.cleanAndRemove(index, isResumed ^ true);
               if (isResumed) {
                  this.queue.getClass();
               }
               break;
            }
            continue;
         } else if (state != ChannelConstants.INTERRUPTED_RECEIVE && state != ChannelConstants.INTERRUPTED_SEND) {
            // Pending states are transient, so the loop spins until another thread settles them.
            // Done states need no work, and any other state is reported as unexpected.
            if (state != ChannelConstants.PENDING_RESUME && state != ChannelConstants.PENDING_EXPANSION) {
               if (state != ChannelConstants.DONE_CLOSED && state != ChannelConstants.DONE_BUFFERED && state != ChannelConstants.DONE_POISONED) {
                  ErrorReporter.report(state, "unexpected state: ");
                  break;
               }
               break;
            }
            continue;
         } else {
            this.setElement(index, (Object)null);
            if (isResumed) {
               this.queue.getClass();
            }
            break;
         }
      }

   }

   /**
    * Retries only while the slot still holds expected, so false means some other value has
    * replaced it.
    */
   public final boolean casState(int index, Object expected, Object update) {
      int base = index * 2;

      while(!this.states.compareAndSet(base + 1, expected, update)) {
         if (this.states.get(base + 1) != expected) {
            return false;
         }
      }

      return true;
   }

   public final Object getState(int index) {
      return this.states.get(index * 2 + 1);
   }

   public final void cleanAndRemove(int index, boolean removeFromQueue) {
      if (removeFromQueue) {
         this.queue.getClass();
         long globalIndex = (long)index;
         long size = ChannelConstants.SEGMENT_SIZE;
         // Converts the local index to a channel-wide one: cell 5 in segment 2 becomes 2 *
         // SEGMENT_SIZE + 5.
         globalIndex = segmentId * size + globalIndex;
         this.queue.cancelCell(globalIndex);
      }

      this.markSlotCleaned();
   }

   public final void setElement(int index, Object element) {
      this.states.set(index * 2, element);
   }

   public final void setState(int index, Object state) {
      this.states.set(index * 2 + 1, state);
   }
}
