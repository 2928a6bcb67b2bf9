/*
 * Bundles eleven small suspend bodies chosen by caseId, each a single-step invokeSuspend with no
 * suspension point. create builds a new instance holding the same captured value cast to the type
 * its case expects, and invoke runs that new instance at once with Unit. The cases cover disk
 * cache trimming and journal rebuilding, detaching a view request delegate, starting lifecycle
 * observation once, and reading an expiry value from a token. Others install a default uncaught
 * exception handler once, start event subscriptions, clear a store through
 * edit().clear().commit(), and resolve a native ad creative type.
 */
package unnamed

import android.util.Base64
import androidx.lifecycle.Lifecycle
import coil.request.ViewTargetRequestDelegate
import coil.target.GenericViewTarget
import com.moloco.sdk.acm.services.ApplicationLifecycleObserver
import com.moloco.sdk.internal.MolocoLogger
import java.io.IOException
import okio.blackholeSink
import okio.buffer
import org.json.JSONObject

class ServiceSuspendLambda(
    @JvmField val captured: Any?, completion: Continuation2?, @JvmField val caseId: Int
) : SuspendLambda(2, completion), Callback2 {

    /**
     * The value argument is ignored. Only the captured value and the completion go into the new
     * instance, so every invocation starts with fresh state.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return when (caseId) {
            0 -> ServiceSuspendLambda(captured as DiskCache, completion, 0)
            1 -> ServiceSuspendLambda(captured as CoilTarget, completion, 1)
            2 -> ServiceSuspendLambda(captured as com.moloco.sdk.acm.eventprocessing.h, completion, 2)
            3 -> ServiceSuspendLambda(captured as ApplicationLifecycleObserver, completion, 3)
            4 -> ServiceSuspendLambda(captured as com.moloco.sdk.acm.services.c, completion, 4)
            5 -> ServiceSuspendLambda(captured as String, completion, 5)
            6 -> ServiceSuspendLambda(captured as com.moloco.sdk.internal.error.crash.b, completion, 6)
            7 -> ServiceSuspendLambda(captured as IlrdService, completion, 7)
            8 -> ServiceSuspendLambda(captured as com.moloco.sdk.internal.services.init.h, completion, 8)
            9 -> ServiceSuspendLambda(
                captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0, completion, 9
            )
            else -> ServiceSuspendLambda(captured as com.moloco.sdk.internal.o0, completion, 10)
        }
    }

    /**
     * Cases 0, 5 and 9 return whatever invokeSuspend gives, such as the token result or the
     * resolved creative type; all other cases discard it and return Unit. caseId 10 expects a
     * Collector2 as its first argument, and the rest expect a ScopeHandle.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a1 = UnitValue.INSTANCE
        return when (caseId) {
            0 -> (create(p1 as ScopeHandle, p2 as Continuation2) as ServiceSuspendLambda).invokeSuspend(a1)
            5 -> (create(p1 as ScopeHandle, p2 as Continuation2) as ServiceSuspendLambda).invokeSuspend(a1)
            9 -> (create(p1 as ScopeHandle, p2 as Continuation2) as ServiceSuspendLambda).invokeSuspend(a1)
            1, 2, 3, 4, 6, 7, 8 -> {
                (create(p1 as ScopeHandle, p2 as Continuation2) as ServiceSuspendLambda).invokeSuspend(a1)
                a1
            }
            else -> {
                (create(p1 as Collector2, p2 as Continuation2) as ServiceSuspendLambda).invokeSuspend(a1)
                a1
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                SuspendStateMachine.throwOnFailure(result)
                val z = captured as DiskCache
                // The work runs while holding the DiskCache's lock. An uninitialized or closed
                // cache is left untouched and the case returns Unit.
                synchronized(z) {
                    if (!z.initialized || z.closed) {
                        return UnitValue.INSTANCE
                    }
                    try {
                        z.trimToSize()
                    } catch (e1: IOException) {
                        // A failed trim is recorded in trimFailed rather than thrown, and the
                        // journal step still runs.
                        z.trimFailed = true
                    }
                    try {
                        // The journal is rebuilt only once operationCount reaches 2000; for
                        // example, 1999 skips the rebuild.
                        if (z.operationCount >= 2000) {
                            z.rebuildJournal()
                        }
                    } catch (e1: IOException) {
                        z.rebuildFailed = true
                        // After a failed rebuild, the journal writer becomes a buffered okio
                        // blackhole sink, so later journal writes are discarded instead of
                        // failing.
                        z.journalWriter = blackholeSink().buffer()
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                SuspendStateMachine.throwOnFailure(result)
                val z = captured as CoilTarget
                // When a delegate is present, its view target, if any, is passed to the
                // lifecycle's c before the delegate itself. request is set to null whether or not
                // a delegate existed.
                val e1: ViewTargetRequestDelegate? = z.request
                if (e1 != null) {
                    val e2: Lifecycle = e1.e
                    e1.f_3.b(null)
                    val d1: GenericViewTarget? = e1.d
                    if (d1 != null) {
                        e2.c(d1)
                    }
                    e2.c(e1)
                }
                z.request = null
                return UnitValue.INSTANCE
            }
            2 -> {
                SuspendStateMachine.throwOnFailure(result)
                ((captured as com.moloco.sdk.acm.eventprocessing.h).a as com.moloco.sdk.acm.eventprocessing.c).a()
                return UnitValue.INSTANCE
            }
            3 -> {
                SuspendStateMachine.throwOnFailure(result)
                (captured as ApplicationLifecycleObserver).b.a()
                return UnitValue.INSTANCE
            }
            4 -> {
                SuspendStateMachine.throwOnFailure(result)
                val z = captured as com.moloco.sdk.acm.services.c
                // compareAndSet from false to true lets only the first run log and start
                // observing. Later runs return Unit without repeating either step.
                if (z.c.compareAndSet(false, true)) {
                    val logger = com.moloco.sdk.acm.services.d.a
                    com.moloco.sdk.acm.services.d.b(
                        "ApplicationLifecycleObserver",
                        "Start observing application lifecycle events"
                    )
                    z.a.a(z.b)
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                SuspendStateMachine.throwOnFailure(result)
                // Reads the "exp" claim from the payload segment of the token
                val q1: com.moloco.sdk.internal.q0 = try {
                    // The second ':'-separated field is split on '.', and its second segment is
                    // Base64-decoded with flags 0.
                    val bs = Base64.decode(
                        TextSplit.splitByStrings(
                            TextSplit.splitByChars(captured as String, charArrayOf(':')).get(1) as String,
                            arrayOf("."), 0, 6
                        ).get(1) as String, 0
                    )
                    val s1 = StringDecoding.fromBytes(bs)
                    val l = JSONObject(s1).getLong("exp")
                    com.moloco.sdk.internal.p0(com.moloco.sdk.internal.bidtoken.a(l))
                } catch (e1: Exception) {
                    com.moloco.sdk.internal.o0(com.moloco.sdk.internal.y(e1.toString(), -1))
                }
                return q1
            }
            6 -> {
                SuspendStateMachine.throwOnFailure(result)
                val z = captured as com.moloco.sdk.internal.error.crash.b
                // The previous default handler is kept in c, and a replacement built around z is
                // installed only while c is still null. A repeated run therefore does not wrap the
                // handler twice.
                if (z.c == null) {
                    z.c = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(com.moloco.sdk.internal.error.crash.a(z))
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                SuspendStateMachine.throwOnFailure(result)
                val z = captured as IlrdService
                // Each subscription is handled by its state. A q state is logged and skipped. An s
                // state tries to subscribe and, on success, is recorded and has its events
                // collected in the service scope. An r state is skipped, and any other state ends
                // the run through unreachable and returns null.
                for (next in (z.subscriptions as LazyValue).value as List<com.moloco.sdk.internal.ilrd.o>) {
                    val state = next.state.value as com.moloco.sdk.internal.ilrd.t
                    if (state is com.moloco.sdk.internal.ilrd.q) {
                        MolocoLogger.warn(
                            "IlrdService",
                            "Failed to subscribe to " + com.moloco.sdk.acm.db.e.e(next.a()) + " ILRD: " + state.a
                        )
                        continue
                    }
                    if (state is com.moloco.sdk.internal.ilrd.s) {
                        val subscribe = next.b()
                        // A failed subscribe is logged. Its result is also checked against
                        // StateFailure before the subscription is recorded.
                        val error = Results.exceptionOrNull(subscribe)
                        if (error != null) {
                            MolocoLogger.warn(
                                "IlrdService",
                                "Failed to subscribe to " + com.moloco.sdk.acm.db.e.e(next.a()) + " ILRD: " + error
                            )
                        }
                        if (subscribe !is StateFailure) {
                            subscribe as UnitValue
                            (z.activeSubscriptions as MutableSet<Any?>).add(next)
                            val events = next.c()
                            val block = SubscriptionLambda(z, null, 4)
                            // Events are wrapped in a case 2 FlowOperatorAdapter with a case 4
                            // SubscriptionLambda and handed to collectLatest with the service's
                            // scope.
                            FlowSupport.collectLatest(FlowOperatorAdapter(events, block, 2), z.scope as CoroutineScope2)
                        }
                        continue
                    }
                    if (state !is com.moloco.sdk.internal.ilrd.r) {
                        ExceptionHandler.unreachable()
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                SuspendStateMachine.throwOnFailure(result)
                (captured as com.moloco.sdk.internal.services.init.h).a.edit().clear().commit()
                return UnitValue.INSTANCE
            }
            9 -> {
                SuspendStateMachine.throwOnFailure(result)
                val resolverState = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q0.a_4
                val z = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0
                val a: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q0.a(z.d.a)
                // The resolved creative type is stored in h_2 on the captured object and also
                // returned, so invoke passes it to the caller.
                z.h_2 = a
                MolocoLogger.debug("AggregatedFullscreenAd", "Native ad resolved creativeType: $a")
                return a
            }
            else -> {
                // caseId 10 only rethrows a prior failure and returns Unit.
                SuspendStateMachine.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
        }
    }
}
