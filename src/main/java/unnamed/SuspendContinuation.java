/*
 * Continuation for ProgressLoader.load that keeps its resume label, latest result and a saved
 * owner between suspensions. On resume it calls load with null and false, passing itself so load
 * can continue from that saved state.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuationImpl {

    public int label;
    public Object result;

    public final ProgressLoader repository;
    public Cursor2 owner;

    public SuspendContinuation(ProgressLoader repository, BaseContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Store the result and flag the continuation as resumed before re-entering the suspend function.
        this.result = obj;
        // Setting the sign bit leaves the lower state bits of the label intact.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, false, this);

    }
}
