/*
 * Coroutine that also runs as a Runnable: when run, it cancels itself with a TimeoutException that
 * names timeMillis and references this coroutine.
 */
package unnamed;

public final class TimeoutCoroutine extends AbstractCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, ContinuationBase continuationBase) {
        super(continuationBase, continuationBase.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String debugName() {
        // With a parent name "X" and timeMillis 500, this yields "X(timeMillis=500)".
        return DebugStringBuilder.appendAndClose(new StringBuilder().append(super.debugName()).append("(timeMillis="), this.timeMillis, ')');
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContinuationSupport.prepare(continuation);
        // The message reads, for example, "Timed out waiting for 500 ms"; passing this ties the
        // exception to the coroutine that timed out.
        cancelWith(new TimeoutException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
