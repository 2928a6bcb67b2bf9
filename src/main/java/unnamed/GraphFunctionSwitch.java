/*
 * Implements a Guava Function that calls one of two static graph helpers with the captured pair
 * and the argument. Kind 0 uses ImmutableNetwork.c; every other kind uses ImmutableValueGraph.b.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphFunctionSwitch implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public GraphFunctionSwitch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // first must be a Network for kind 0. A ValueGraph or anything else throws
                // ClassCastException here, and it does so only when apply runs.
                return ImmutableNetwork.c((Network) this.first, this.second, obj);
            default:
                return ImmutableValueGraph.b((ValueGraph) this.first, this.second, obj);
        }
    }
}
