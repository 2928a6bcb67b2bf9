/*
 * Implements three collect behaviours chosen by case, each written as a resumable suspend state
 * machine. Case 0 runs upstream through FlowSupport.catchCollect; when that yields a non-null
 * Throwable, it passes the downstream collector and the error to handler as a Callback3. Case 1
 * collects an upstream FlowOperatorAdapter through a Wrapper around handler and collector, and
 * treats an AbortFlowException raised for that very Wrapper as normal completion. Any other case
 * gives upstream, a SharedFlowSource, an EmitCollector and returns the suspended marker.
 */
package unnamed

class FlowOperator(
    @JvmField val upstream: Flow2, @JvmField val handler: Any?, @JvmField val case: Int
) : Flow2 {

    override fun collect(collector: Collector2, completion: Continuation2): Any? {
        val a = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (case) {
            0 -> {
                // A set high bit marks a state object that is being resumed and can be reused
                val bs1: CollectState
                if (completion is CollectState && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    bs1 = completion
                } else {
                    bs1 = CollectState(this, completion)
                }
                var y = bs1.result
                var downstream: Collector2? = collector
                // These defaults serve the first run. On resume they are replaced by the values
                // saved in bs1 before suspending.
                var owner: FlowOperator? = this
                when (bs1.label) {
                    0 -> {
                        SuspendStateMachine.throwOnFailure(y)
                        bs1.owner = this
                        bs1.collector = collector
                        bs1.label = 1
                        // Label 1 and the saved owner and collector are set before this call so
                        // that a resume lands in the label 1 branch with them.
                        y = FlowSupport.catchCollect(upstream, collector, bs1)
                        if (y === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        downstream = bs1.collector
                        owner = bs1.owner
                        SuspendStateMachine.throwOnFailure(y)
                    }
                    2 -> {
                        SuspendStateMachine.throwOnFailure(y)
                        return a
                    }
                    else -> {
                        DebugLog.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The result of catchCollect is read as the caught error. Null means upstream
                // completed without one, and collection ends with Unit.
                val e = y as Throwable?
                if (e == null) {
                    return a
                }
                val d1 = owner!!.handler as Callback3
                // The saved fields are cleared and the label is set to 2, so a resume after the
                // handler suspends only rethrows a failure or returns Unit.
                bs1.owner = null
                bs1.collector = null
                bs1.label = 2
                if (d1.invoke(downstream, e, bs1) !== suspended) {
                    return a
                }
                return suspended
            }
            1 -> {
                val ms1: AbortableCollectState
                if (completion is AbortableCollectState && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    ms1 = completion
                } else {
                    ms1 = AbortableCollectState(this, completion)
                }
                val y = ms1.result
                val os1: Wrapper?
                val abort: AbortFlowException
                when (ms1.label) {
                    0 -> {
                        SuspendStateMachine.throwOnFailure(y)
                        val as1 = upstream as FlowOperatorAdapter
                        // The Wrapper is kept in captured so that after a resume the abort check
                        // below compares against the same instance.
                        os1 = Wrapper(handler as Callback2, collector)
                        abort = try {
                            ms1.captured = os1
                            ms1.label = 1
                            // Returning straight from inside try means only an AbortFlowException
                            // from collect reaches the abort check; any other exception propagates
                            // unchanged.
                            if (as1.collect(os1, ms1) === suspended) {
                                return suspended
                            }
                            return a
                        } catch (n2: AbortFlowException) {
                            n2
                        }
                    }
                    1 -> {
                        os1 = ms1.captured
                        abort = try {
                            SuspendStateMachine.throwOnFailure(y)
                            return a
                        } catch (n2: AbortFlowException) {
                            n2
                        }
                    }
                    else -> {
                        DebugLog.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only the abort raised by this operator's own collector ends the flow quietly
                if (abort.owner !== os1) {
                    throw abort
                }
                SuspendStateMachine.ensureActive(ms1.context)
                return a
            }
            else -> {
                (upstream as SharedFlowSource).collect(
                    EmitCollector(
                        collector,
                        handler as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l
                    ),
                    completion
                )
                // The suspended marker is returned whatever collect returned, so the caller always
                // treats this branch as suspended.
                return suspended
            }
        }
    }
}
