/*
 * A single FlowCollector whose emit branches on an integer tag fixed at construction, with untyped
 * state and delegate fields that each branch casts to the types it expects. A tag passed with
 * mismatched arguments therefore fails only when emit runs, as a ClassCastException. Branches keep
 * their memory in the shared state object rather than in this class, so several collectors can
 * share one counter or flag. The first constructor always selects tag 3.
 */
package unnamed

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.q
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.v
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.f
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.g
import kotlinx.coroutines.flow.FlowCollector

// One collector class whose behaviour is chosen by [tag].
class EmitDispatcher : FlowCollector<Any?> {
    @JvmField val tag: Int
    @JvmField val state: Any?
    @JvmField val delegate: Any?

    constructor(delegate: FlowCollector<Any?>, state: l) {
        // Always selects branch 3, so state must be an l and delegate a FlowCollector.
        tag = 3
        this.delegate = delegate
        this.state = state
    }

    constructor(tag: Int, state: Any?, delegate: Any?) {
        this.tag = tag
        this.state = state
        this.delegate = delegate
    }

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // Drops the first value, forwards every later one.
                val gate = state as IntValue
                // After the counter reaches 1 it stops being incremented, so every later value is
                // forwarded.
                if (gate.value >= 1) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    gate.value++
                }
            }
            1 -> emitStart((value as Number).toInt())
            2 -> {
                val incoming = value as f
                val ch = state as ContinuationState
                val prev = ch.value
                // The call happens only on a change from a d to a c; because state is overwritten
                // on every value, the check always compares against the immediately preceding
                // value.
                if (prev is d && incoming is c) {
                    (delegate as l).f(b.h)
                }
                ch.value = incoming
            }
            3 -> {
                val target = delegate as FlowCollector<Any?>
                val incoming = value as x?
                val mapped = ListUtils.latest((state as l).b_3) == incoming
                // A null value is forwarded as null.
                val out: Any? = when (incoming) {
                    is t -> n(incoming.a, mapped)
                    is v -> p(incoming.a, mapped)
                    is u -> o(incoming.a, mapped)
                    is w -> q(incoming.a, mapped)
                    else -> if (incoming == null) null else {
                        // The return keeps an unmatched type from reaching the emit below.
                        StateFailure.fail()
                        return
                    }
                }
                target.emit(out)
            }
            else -> {
                val autoPlay = value as Boolean
                val backgroundSeek = state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b
                backgroundSeek.r = autoPlay
                // A seek happens only when the flag is true and the state's g is non-null; its
                // result is converted to Long through Number.
                if (autoPlay) {
                    val collectorState = delegate as g
                    backgroundSeek.g?.let { collectorState.seekTo((it.invoke() as Number).toLong()) }
                }
                // Runs on every value, after r is updated and any seek is done.
                backgroundSeek.a()
            }
        }
    }

    // Emits START once, the first time a positive count arrives.
    suspend fun emitStart(frameCount: Int) {
        // Zero and negative counts return without touching the flag, so they never use up the
        // single START emission.
        if (frameCount <= 0) return
        val started = state as LaunchState
        if (!started.value) {
            started.value = true
            (delegate as FlowCollector<Any?>).emit(FlowEvent.START)
        }
    }
}
