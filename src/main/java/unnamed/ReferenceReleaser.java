/*
 * Gives back one reference to a pooled entry. close decrements the entry's refCount under the
 * pool's lock and, once the count reaches zero on an entry already marked pendingRemoval, asks the
 * pool to remove it.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ReferenceReleaser implements Closeable {
    /**
     * Makes close idempotent, so a second close cannot decrement the count twice; with refCount 2,
     * two separate handles closing bring it to 1 and then 0.
     */
    public boolean closed;
    public final PoolEntry entry;
    public final ReferenceCountedPool pool;

    public ReferenceReleaser(ReferenceCountedPool pool, PoolEntry entry) {
        this.pool = pool;
        this.entry = entry;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Locking on the pool makes the decrement and the pendingRemoval check one step relative
        // to other code that locks the same pool.
        synchronized (this.pool) {
            int i = this.entry.refCount - 1;
            this.entry.refCount = i;
            // the last reference drops an entry that was already marked for removal
            if (i == 0 && this.entry.pendingRemoval) {
                this.pool.removeEntry(this.entry);
            }
        }
    }
}
