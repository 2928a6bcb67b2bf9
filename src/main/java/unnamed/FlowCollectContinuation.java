/*
 * Holds the suspended state of a flow collection. When resumed, it records the result, flags the
 * label and calls the flow's collect again with itself as the continuation.
 */
package unnamed;

import java.util.Iterator;

public final class FlowCollectContinuation extends ContinuationBase {
    public Collector collector;
    public final SourceFlow flow;
    public Iterator iterator;
    public Object result;
    public int label;

    public FlowCollectContinuation(SourceFlow flow, Resumable continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
