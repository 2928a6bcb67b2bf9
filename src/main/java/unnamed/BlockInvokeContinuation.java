/*
 * A two-step state machine driven by label: the first resume starts the block with argument and
 * this continuation, and the second returns whatever value the block resumed with.
 */
package unnamed;

// Runs a two-argument suspend block once and then hands back its result.
public final class BlockInvokeContinuation extends ContinuationBase {

    public final Callback2 block;
    public final Continuation2 argument;
    public int label;

    public BlockInvokeContinuation(Continuation2 continuation, ContextElement2 context, Callback2 block, Continuation2 argument) {
        super(continuation, context);
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 is the first entry. Label is advanced before the block is invoked, so a resume
        // that comes from inside the block lands in the second branch.
        if (label == 0) {
            label = 1;
            ResultChecker.throwOnFailure(result);
            HandlerRegistry.checkArity(2, block);
            return ((Callback2) block).invoke(argument, this);
        }
        if (label == 1) {
            label = 2;
            ResultChecker.throwOnFailure(result);
            return result;
        }
        // A label of 2 or more means both steps have already run, so an error is logged and null
        // is returned instead of throwing.
        DebugLog.error("This coroutine had already completed");
        return null;
    }
}
