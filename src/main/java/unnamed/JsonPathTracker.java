/*
 * Two unrelated jobs share this class, chosen by kind, and primary, secondary and index hold
 * different types for each. With kind 0, from the no-argument constructor, primary is expected to
 * hold an array of path entries and secondary an int array of positions, and toString renders them
 * up to index. With kind 1, primary is a NetworkTracker and secondary a state derived from its
 * flow, and reset swaps in a new retrying flow.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Depending on kind, either builds a JSON path string or tracks a retrying flow.
public final class JsonPathTracker implements com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g {
    public final int kind;
    public int index;
    public Object primary;
    public Object secondary;

    /**
     * Builds the tracker for position i, then derives secondary with stateIn over a mapping of the
     * tracker's flow in owner's scope, with a SubscriptionTimeout of Long.MAX_VALUE. The last
     * argument is c.a for position 0 and a new d for any other position.
     */
    public JsonPathTracker(OwnerScope owner, int i) {
        this.kind = 1;
        this.index = i;
        NetworkTracker networkTracker = new NetworkTracker(owner, i);
        this.primary = networkTracker;
        final DataFlow flow = (DataFlow) networkTracker.flow;
        this.secondary = ConstraintUtils.stateIn(
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.p(flow, 1), owner,
                new SubscriptionTimeout(Long.MAX_VALUE),
                this.index == 0 ? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c.a
                        : new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d(this.index));
    }

    /**
     * Walks entries 0 through index inclusive, so index must be below the length of both arrays.
     * It starts from $ and appends one segment per entry.
     */
    public String buildPath() {
        StringBuilder sb = new StringBuilder("$");
        int count = this.index + 1;
        for (int i = 0; i < count; i++) {
            Object element = ((Object[]) this.primary)[i];
            if (element instanceof SerialDescriptor) {
                SerialDescriptor serialDescriptor = (SerialDescriptor) element;
                // A list descriptor appends [n] from the position array, skipped when n is -1. Any
                // other descriptor appends .name for a position of 0 or more; for example,
                // position 1 appends the name of its second element.
                boolean isList = Equality.areEqual(serialDescriptor.getKind(), StructureKinds.LIST);
                int[] indices = (int[]) this.secondary;
                if (isList) {
                    if (indices[i] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.secondary)[i]);
                        sb.append("]");
                    }
                } else {
                    int elementIndex = indices[i];
                    if (elementIndex >= 0) {
                        sb.append(".");
                        sb.append(serialDescriptor.getElementName(elementIndex));
                    }
                }
            } else if (element != CoilConstants.variant8) {
                sb.append("['");
                sb.append(element);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g
    public void reset() {
        // Replaces the tracker's state with a fresh retrying flow for the same position and scope.
        // Because of the cast, reset only works where primary is a NetworkTracker, which is the
        // kind 1 case.
        NetworkTracker tracker = (NetworkTracker) this.primary;
        int position = this.index;
        StateSlot state = (StateSlot) tracker.state;
        DataFlow createRetryingFlow = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.c(
                position, (OwnerScope) tracker.scope, null);
        state.set(null, createRetryingFlow);
    }

    public String toString() {
        // Kind 0 renders the path; kind 1 falls back to Object.toString.
        switch (kind) {
            case 0:
                return buildPath();
            default:
                return super.toString();
        }
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g
    public StateSnapshot l() {
        throw null;
    }

    public JsonPathTracker() {
        this.kind = 0;
    }
}
