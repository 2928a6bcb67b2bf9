/*
 * Creates a job tied to a parent handle at construction. It walks the chain of parent handles once
 * to record whether any ancestor reports handlesFailure. handlesFailure returns that recorded
 * flag, completesOnCancel always returns true, and cancelJob completes the job with Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class RequestJob extends ChainKey implements Job {
    /**
     * Final, so each path through the labelled constructor block assigns it exactly once.
     */
    public final boolean isRootJob;

    public RequestJob(JobHandle jobHandle) {
        super(true);
        block0: {
            // Must run first, because the parent-handle field read below is filled in by this
            // call.
            initParentJob(jobHandle);
            AtomicReferenceFieldUpdater updater = ChainKey.parentHandleUpdater;
            ParentHandleEntry entry = (ParentHandleEntry) updater.get(this);
            // Only a ChainNode entry links to a parent. Any other entry, including null, means
            // there is no parent, so the flag stays false.
            ParentLink parentLink = entry instanceof ChainNode ? (ChainNode) entry : null;
            if (parentLink == null) {
                this.isRootJob = false;
                break block0;
            }
            // Walk up the parent chain; the flag is set if any ancestor reports it.
            ChainKey parent = parentLink.getJob();
            // For example, take parents A then B where only B reports true: A is checked, the walk
            // moves to B, and the flag is set. The walk stops once a job's handle is not a
            // ChainNode.
            while (true) {
                if (parent.handlesFailure()) {
                    this.isRootJob = true;
                    break block0;
                }
                ParentHandleEntry parentEntry = (ParentHandleEntry) updater.get(parent);
                ParentLink nextLink = parentEntry instanceof ChainNode ? (ChainNode) parentEntry : null;
                if (nextLink == null) {
                    break;
                }
                parent = nextLink.getJob();
            }
            this.isRootJob = false;
        }
    }

    @Override
    public final boolean handlesFailure() {
        return this.isRootJob;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    public final boolean cancelJob() {
        // Returns whatever completeWith reports, with Unit as the completion value.
        return completeWith(Unit.INSTANCE);
    }
}
