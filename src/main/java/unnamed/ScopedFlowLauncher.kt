/*
 * Launches coroutines in response to collected values and keeps the current job in a shared
 * ContinuationState, so later values can cancel or replace it. In mode 0, each value replaces the
 * running TransformBlock child with a new one. In mode 1, values are Booleans: true may start a
 * LaunchedBlock, and false cancels the running job.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// One collector class whose behaviour is chosen by [mode].
class ScopedFlowLauncher : FlowCollector<Any?> {
    @JvmField val mode: Int
    @JvmField val scope: Any?
    @JvmField val jobRef: ContinuationState
    @JvmField val flow: Any?
    @JvmField val collector: Any?

    constructor(hostCtx: IntValue, jobRef: ContinuationState, flow: WorkerScope, collector: IntValue) {
        mode = 1
        this.scope = hostCtx
        this.jobRef = jobRef
        this.flow = flow
        this.collector = collector
    }

    constructor(jobRef: ContinuationState, scope: LaunchScope, flow: LatestTransformer, collector: FlowCollector<Any?>) {
        mode = 0
        this.jobRef = jobRef
        this.scope = scope
        this.flow = flow
        this.collector = collector
    }

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // Cancels and waits for the previous child before launching one for the new value.
            val stale = jobRef.value as JobHandle?
            if (stale != null) {
                stale.cancel(ChildCancellationException("Child of the scoped flow was cancelled"))
                // Waiting on join means the old child has finished before the new one is launched.
                stale.join()
            }
            // The new job is stored before emit returns, so the next value finds it as the stale
            // child.
            jobRef.value = CancelChecker.launch(
                scope as LaunchScope,
                null,
                TransformBlock(flow as LatestTransformer, collector as FlowCollector<Any?>, value, null),
                1
            )
            return
        }
        if (value as Boolean) {
            val host = scope as IntValue
            val launchScope = flow as WorkerScope
            val pending = collector as IntValue
            // A job is launched only while host.value is non-zero and none is recorded, so
            // repeated true values start no duplicates.
            if (host.value != 0 && jobRef.value == null) {
                jobRef.value = CancelChecker.launch(launchScope, null, LaunchedBlock(host, jobRef, pending, launchScope, null, 10), 3)
            }
        } else {
            (jobRef.value as JobHandle?)?.cancel(null)
            // Clearing the reference lets a later true value launch again.
            jobRef.value = null
        }
    }
}
