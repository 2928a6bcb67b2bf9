/*
 * Coroutine that owns a QueueChannel and acts as both its sender and its endpoint: send, receive,
 * offer, poll, iterator and receiveInto all delegate to that channel. The coroutine's lifecycle
 * ends the channel. Completion closes it with no cause, cancelInternal cancels it, and onCancelled
 * closes it with the given cause. Close handlers sit in the channel's own CLOSE_HANDLER slot.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DeferredJob extends CoroutineBase implements SenderScope, ChannelEndpoint {

    public final QueueChannel state;

    public DeferredJob(ContextElement2 contextElement, QueueChannel channel) {
        super(contextElement, true);
        this.state = channel;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        if (isCancelled()) {
            return;
        }
        // A null argument is replaced by a new CoroutineCancelledException built from
        // cancellationMessage(), so cancelInternal always gets a non-null exception.
        cancelInternal(cancellationException == null ? new CoroutineCancelledException(cancellationMessage(), null, this) : cancellationException);
    }

    @Override
    public final Object offer(Object element) {
        return this.state.offer(element);
    }

    @Override
    public final Object receiveInto(ResumeTarget target) {
        this.state.getClass();
        return QueueChannel.dispatchReceive(this.state, target);
    }

    public final boolean closeWithCause(Throwable cause) {
        return this.state.closeOrCancel(false, cause);
    }

    @Override
    public final void onCancelled(boolean handled, Throwable cause) {
        // When closeOrCancel reports true, nothing more is done; otherwise, and only if handled is
        // false, the cause goes to ExceptionHandling.handleUncaught.
        if (this.state.closeOrCancel(false, cause)) {
            return;
        }
        if (!handled) {
            ExceptionHandling.handleUncaught(context, cause);
        }
    }

    @Override
    public final void onCompleted(Object value) {
        VoidResult result = (VoidResult) value;
        this.state.close(null);
    }

    @Override
    public final Object poll() {
        return this.state.poll();
    }

    // Registers the close handler, or runs it at once if the channel is already closed.
    public final void registerCloseHandler(CloseHandler handler) {
        // getClass() only forces a NullPointerException here if state is null.
        this.state.getClass();
        AtomicReferenceFieldUpdater updater = QueueChannel.CLOSE_HANDLER;
        // The loop moves on to the checks below only once the slot holds something other than
        // null.
        do {
            if (updater.compareAndSet(this.state, null, handler)) {
                return;
            }
        } while (updater.get(this.state) == null);
        Object current;
        // HANDLER_CLOSED is swapped to HANDLER_INVOKED before the handler runs, so only one caller
        // invokes a handler for the close; a lost swap re-reads the slot.
        while (true) {
            current = updater.get(this.state);
            ChannelSymbol closed = ChannelMarkers.HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            ChannelSymbol invoked = ChannelMarkers.HANDLER_INVOKED;
            do {
                if (updater.compareAndSet(this.state, closed, invoked)) {
                    handler.invoke(this.state.closeCause());
                    return;
                }
            } while (updater.get(this.state) == closed);
        }
        // An already invoked slot only logs, while any other occupant is a live handler and goes
        // to StateErrors.raise.
        if (current == ChannelMarkers.HANDLER_INVOKED) {
            DebugLog.report("Another handler was already registered and successfully invoked");
            return;
        }
        StateErrors.raise(current, "Another handler is already registered: ");
    }

    @Override
    public final ChannelCursor iterator() {
        this.state.getClass();
        return new QueueChannelCursor(this.state);
    }

    @Override
    public final Object send(SuspendContinuation continuation, Object element) {
        return this.state.send(continuation, element);
    }

    @Override
    public final Object receive(SuspendFrame frame) {
        return this.state.receive(frame);
    }

    @Override // unnamed.CoroutineBase
    public final void cancelInternal(CancellationException cancellationException) {
        // The channel is cancelled before the coroutine, with the same exception.
        this.state.closeOrCancel(true, cancellationException);
        cancelCoroutine(cancellationException);
    }
}
