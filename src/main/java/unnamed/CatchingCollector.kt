/*
 * Runs the transform callback against a GuardedCollector that wraps downstream, as a hand-written
 * suspend state machine kept in a CollectSafelyState. Label 0 builds the guarded collector and
 * invokes transform. Label 1 resumes after transform has suspended, and label 2 resumes after a
 * chained call. Once transform finishes, the guarded collector is released, and if downstream is
 * itself a CatchingCollector its collectSafely runs with the same state object. emit forwards
 * straight to downstream.
 */
package unnamed

class CatchingCollector(
    @JvmField val downstream: Collector2,
    @JvmField val transform: Callback2
) : Collector2 {

    fun collectSafely(completion: ContinuationBase?): Any? {
        // A set high bit marks a state object that is being resumed and can be reused
        val state: CollectSafelyState
        if (completion is CollectSafelyState && (completion.label and Int.MIN_VALUE) != 0) {
            // Clearing the bit before use lets a later suspension set it again. For example, a
            // resumed label of Int.MIN_VALUE + 1 becomes 1 here and selects the
            // resume-after-transform branch.
            completion.label -= Int.MIN_VALUE
            state = completion
        } else {
            state = CollectSafelyState(this, completion)
        }
        val result = state.result
        val label = state.label
        val a = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val collector: ContinuationBase?
        val owner: CatchingCollector?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    SuspendStateMachine.throwOnFailure(result)
                    return a
                }
                DebugLog.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            collector = state.collector
            owner = state.owner
            try {
                SuspendStateMachine.throwOnFailure(result)
            } catch (e: Throwable) {
                // The guarded collector is released on failure as well as on success, so an
                // exception from the resumed transform still frees it before it propagates.
                collector!!.releaseIntercepted()
                throw e
            }
        } else {
            SuspendStateMachine.throwOnFailure(result)
            val safe = GuardedCollector(downstream, state.context)
            val invoked = try {
                // Owner, collector and label 1 are stored before the call because a suspension
                // returns below, and the resume path reads them back from state.
                state.owner = this
                state.collector = safe
                state.label = 1
                transform.invoke(safe, state)
            } catch (e: Throwable) {
                safe.releaseIntercepted()
                throw e
            }
            if (invoked === suspended) {
                return suspended
            }
            owner = this
            collector = safe
        }
        collector!!.releaseIntercepted()
        val next = owner!!.downstream
        // Chained CatchingCollectors run through the same state. Owner and collector are cleared
        // first so the finished guarded collector is no longer held, and label 2 makes a resume
        // only rethrow or return Unit.
        if (next is CatchingCollector) {
            state.owner = null
            state.collector = null
            state.label = 2
            if (next.collectSafely(state) === suspended) {
                return suspended
            }
        }
        return a
    }

    override fun emit(value: Any?, completion: Continuation2): Any? {
        return downstream.emit(value, completion)
    }
}
