/*
 * Abstract link that a job holds either directly as its whole state or inside a chain of links,
 * and that can detach itself from whichever one holds it. dispose reads the job's state through
 * ChainKey.STATE_UPDATER. When that state is this node, it compare-and-sets the state to
 * ContextUtils.EMPTY_STATE. When the state is a holder with a non-null list, it swaps this node's
 * next pointer for a RemovedMarker and calls finishRemoval on the old successor. The job field
 * must be assigned before dispose, getParent, getJob or toString run. Subclasses supply
 * isRemovable and onChildCancelled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ChildHandleNode extends ChainLink implements Disposable, ChainHolder {
    /**
     * Owning job, read through getJob, which throws while this is still null.
     */
    public ChainKey job;

    public abstract boolean isRemovable();

    public abstract void onChildCancelled(Throwable th);

    @Override
    public final StopNode getList() {
        return null;
    }

    /** Detaches this node from the job: clears the job's state if it is this node, otherwise unlinks it from the list. */
    @Override
    public final void dispose() {
        ChainKey job = getJob();
        // Repeats only when the state compare-and-set below loses because the state changed; the
        // new state is then examined again.
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ChainKey.STATE_UPDATER;
            Object obj = atomicReferenceFieldUpdater.get(job);
            if (!(obj instanceof ChildHandleNode)) {
                if (obj instanceof ChainHolder && ((ChainHolder) obj).getList() != null) {
                    while (true) {
                        AtomicReferenceFieldUpdater nextUpdater = ChainLink.NEXT_UPDATER;
                        Object next = nextUpdater.get(this);
                        // A marker in next means this link is already removed, and next == this
                        // means it is alone; in both cases nothing is unlinked.
                        if (next instanceof RemovedMarker) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        // A null next would throw here, before the cast.
                        next.getClass();
                        ChainLink chainLink = (ChainLink) next;
                        AtomicReferenceFieldUpdater removedUpdater = ChainLink.REMOVED_UPDATER;
                        // Reuses the successor's stored marker or creates and stores one, so one
                        // marker object is reused for that link.
                        RemovedMarker removedMarker = (RemovedMarker) removedUpdater.get(chainLink);
                        if (removedMarker == null) {
                            removedMarker = new RemovedMarker(chainLink);
                            removedUpdater.set(chainLink, removedMarker);
                        }
                        // Retries only while next is unchanged; if another thread changed it, the
                        // enclosing loop reloads next and checks it again.
                        do {
                            if (nextUpdater.compareAndSet(this, next, removedMarker)) {
                                chainLink.finishRemoval();
                                return;
                            }
                        } while (nextUpdater.get(this) == next);
                    }
                }
                return;
            }
            // The state is some other single node, so this node is not attached as the state and
            // there is nothing to clear.
            if (obj != this) {
                return;
            }
            do {
                // If the state changed before the swap, the inner loop exits and the outer loop
                // re-reads it.
                if (atomicReferenceFieldUpdater.compareAndSet(job, obj, ContextUtils.EMPTY_STATE)) {
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(job) == obj);
        }
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public JobHandle getParent() {
        return getJob();
    }

    /**
     * The trailing throw null is never reached, because the preceding call always throws.
     */
    public final ChainKey getJob() {
        ChainKey job = this.job;
        if (job != null) {
            return job;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    /**
     * Builds the simple class name, '@', this node's hex address, then "[job@" with the job's
     * address; it calls getJob, so it throws if job is unset.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStrings.hexAddress(this));
        sb.append("[job@");
        sb.append(DebugStrings.hexAddress(getJob()));
        sb.append(']');
        return sb.toString();
    }
}
