/*
 * Contract for a job held as a context element: it can be started, cancelled with a
 * CancellationException, joined through a continuation, given completion handlers that each return
 * a Disposable, and linked to child jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public interface JobHandle extends ContextElement {
    Object join(ContinuationBase continuationBase);

    JobState attachChild(ChainKey chainKey);

    void cancel(CancellationException cancellationException);

    Disposable invokeOnCompletionOnCancelling(boolean cancelling, boolean immediate, Function1 function1);

    SequenceSource getChildren();

    Disposable invokeOnCompletion(Function1 function1);

    boolean isActive();

    boolean isCancelled();

    CancellationException getCancellationException();

    boolean start();
}
