/*
 * Packs several unrelated roles into one class, and the integer mode chosen by each constructor
 * decides how primary and secondary are read. The roles are parsing and matching file filters,
 * forwarding ad listener and renderer callbacks, a strong and weak bitmap memory cache, collecting
 * polymorphic serializers, running an HTTP request, reading process exit records, loading an end
 * card icon, and building billing log events for a transport. Most methods cast primary or
 * secondary without checking mode. The caller must therefore pair each method with the constructor
 * that filled those fields for it.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import coil.memory.MemoryCache
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zziu
import com.google.android.gms.internal.play_billing.zziw
import com.google.android.gms.internal.play_billing.zziy
import com.google.android.gms.internal.play_billing.zzja
import com.google.android.gms.internal.play_billing.zzjp
import com.google.android.gms.internal.play_billing.zzjr
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkh
import com.google.android.gms.internal.play_billing.zzkn
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Multi-role handler; [mode] selects which role an instance plays and how
 * [primary] and [secondary] are interpreted.
 */
class MultiHandler(val mode: Int, var primary: Any?, var secondary: Any?) :
    ValueFlowSource,
    com.moloco.sdk.internal.publisher.a,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h,
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g,
    BitmapMemoryCache {

    /**
     * Sets mode to kind. Kind 7 keeps the context and a LazyHolder around a factory, kind 9 keeps
     * the context and a ContextAction, and any other kind stores shared preferences with a
     * PreferencesCodec.
     */
    constructor(context: Context, kind: Int) : this(kind, null, null) {
        when (kind) {
            7 -> {
                primary = context
                // Built in the body because the factory takes this, and a delegation argument
                // cannot reference this.
                val factory = com.moloco.sdk.acm.services.e(this, 0)
                secondary = LazyHolder(factory)
            }

            9 -> {
                val action = ContextAction(21)
                primary = context
                secondary = action
            }

            else -> {
                // Any kind other than 7 or 9 lands here, yet mode keeps the caller's number, so
                // the mode-based branches elsewhere see that value.
                primary = context.getSharedPreferences("odt_storage", 0)
                secondary = PreferencesCodec(1)
            }
        }
    }

    /**
     * Mode 1 holds a request template and the client that runs it; runSuspending and toString read
     * them.
     */
    constructor(
        screenState: RequestTemplate?,
        typeTextInput: RequestClient,
    ) : this(1, primary = screenState, secondary = typeTextInput)

    /**
     * Mode 19 keeps the state that l() reads in primary, and in secondary the fallback flow that
     * l() returns while the state's value is null.
     */
    constructor(
        state: MutableValueFlow,
        scope: FlowScope,
    ) : this(19, state, null) {
        val transform = FlowTransform(2, null, 11)
        // Shares a flow, mapped from state through FlowTransform, into scope using
        // SharingPolicies.start and a null initial value.
        FlowOperators.stateIn(MappedFlow(state, transform, 2), scope, SharingPolicies.start, null)
        secondary = ValueFlows.create(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e.a)
    }

    /**
     * Mode 2 keeps both fields null.
     */
    constructor() : this(2, null, null)

    /**
     * Mode 20 is the billing logger: primary holds the zzjr context attached to every event, and
     * secondary holds the LogTransport that sends them.
     */
    constructor(context: Context, billingContext: zzjr) : this(20, null, null) {
        val logTransport = LogTransport()
        try {
            // Any failure while initializing the runtime or building the transport lands in the
            // catch, so construction itself does not throw.
            TransportRuntime.initialize(context)
            // Events go out proto-encoded under the PLAY_BILLING_LIBRARY name, and zzQ() turns
            // each zzkh into its payload.
            logTransport.transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", zzkh::class.java, Encoding.of("proto")) { event -> event.zzQ() }
        } catch (e: Throwable) {
            // On failure the transport stays unset and disabled is raised, but the instance is
            // still built.
            logTransport.disabled = true
        }
        secondary = logTransport
        // The context is stored last, after the transport attempt, on both the success and the
        // failure path.
        primary = billingContext
    }

    /**
     * Mode 8 keeps the recorder together with a flag that starts as false.
     */
    constructor(recorder: com.moloco.sdk.acm.recorder.b) : this(8, recorder, AtomicBoolean(false))

    /**
     * Mode 12 puts the object built by l0.c from all the arguments in primary and the raw listener
     * in secondary; the ad callbacks below forward to primary.
     */
    constructor(
        listener: AdShowListener,
        p: com.moloco.sdk.internal.services.p?,
        events: com.moloco.sdk.internal.services.events.c?,
        first: com.moloco.sdk.internal.publisher.d1?,
        second: com.moloco.sdk.internal.publisher.d1?,
        type: AdFormatType,
        recorder: com.moloco.sdk.acm.recorder.c?,
        third: com.moloco.sdk.internal.publisher.d1?,
    ) : this(
        12,
        com.moloco.sdk.internal.publisher.l0.c(listener, p, events, first, second, type, recorder, third, 608),
        listener,
    )

    /**
     * Mode 11 has the same layout as mode 12, but for a banner listener that may be null. In
     * c(molocoAd, error) only this mode passes the error string through.
     */
    constructor(
        listener: BannerAdShowListener?,
        p: com.moloco.sdk.internal.services.p,
        events: com.moloco.sdk.internal.services.events.c,
        first: com.moloco.sdk.internal.publisher.n0?,
        second: com.moloco.sdk.internal.publisher.n0?,
        type: AdFormatType,
        recorder: com.moloco.sdk.acm.recorder.c,
        third: com.moloco.sdk.internal.publisher.n0?,
    ) : this(
        11,
        com.moloco.sdk.internal.publisher.l0.c(listener, p, events, first, second, type, recorder, third, 608),
        listener,
    )

    /**
     * Mode 3 keeps the base class reference in primary and an empty list in secondary.
     * registerSerializer fills the list and registerSerializers drains it.
     */
    constructor(baseClass: TypeReference?) : this(3, baseClass, ArrayList<Any?>())

    /**
     * Mode 4 is a bitmap cache with the weak store in primary. The strong LRU cache is placed in
     * secondary in the body because its constructor takes this.
     */
    constructor(maxSize: Int, weakCache: WeakBitmapStore?) : this(4, weakCache, null) {
        secondary = MemoryCacheLru(maxSize, this)
    }

    /**
     * Used in mode 19. It picks a flow by the concrete type of the current state value: each of
     * the four known types exposes its flow at a different property path. A null value falls back
     * to the flow made in the constructor, and any other type ends in StateFailure.raise().
     */
    override fun l(): ValueFlow? {
        // The value is read at call time, so the flow returned follows whichever state is current
        // when l() is called.
        val value = (primary as MutableValueFlow).value as
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x?
        if (value is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t) {
            return value.a.i.e as ReadOnlyValueFlow
        }
        if (value is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u) {
            return value.a.e.e as ReadOnlyValueFlow
        }
        if (value is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.v) {
            return value.a.F.g
        }
        if (value is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w) {
            return value.a.f.e as ReadOnlyValueFlow
        }
        if (value == null) {
            return secondary as MutableValueFlow
        }
        StateFailure.raise()
        return null
    }

    companion object {
        @JvmStatic
        fun parseFilters(filters: Array<String>?): MultiHandler {
            if (filters == null) {
                return MultiHandler(0, null, null)
            }
            val whiteList = ArrayList<String>()
            val blackList = ArrayList<String>()
            // Once set, the flag stays set, so a second IGNORES marker is skipped rather than
            // stored.
            var isBlackList = false

            for (filter in filters) {
                if (filter == "IGNORES") {
                    isBlackList = true
                } else if (isBlackList) {
                    blackList.add(filter)
                } else {
                    whiteList.add(filter)
                }
            }

            // An empty list makes parseFileFilters return null, so either field can be null even
            // when filters was not.
            val fileFilters = parseFileFilters(whiteList.toTypedArray())
            val fileFiltersBlack = parseFileFilters(blackList.toTypedArray())
            return MultiHandler(0, fileFilters, fileFiltersBlack)
        }

        @JvmStatic
        fun parseFileFilters(
            filters: Array<out String?>?,
        ): Array<com.moloco.sdk.internal.error.crash.data.local.g?>? {
            if (filters != null && filters.isNotEmpty()) {
                val fileFilters = arrayOfNulls<com.moloco.sdk.internal.error.crash.data.local.g>(filters.size)

                for (index in filters.indices) {
                    val filter = filters[index]
                    val fullFilter = com.moloco.sdk.internal.error.crash.data.local.g()
                    if (filter != null && !filter.isEmpty()) {
                        // The pipe is escaped because split takes a regular expression here.
                        // Trailing empty parts are dropped, so true|true|true|true|| gives 4 parts
                        // and leaves e, f and g unset.
                        val filterParts = filter.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // Too few parts only produces a log line; the unfilled g instance is still
                        // stored at this index below.
                        if (filterParts.size < 4) {
                            Log.e(
                                "ACTk",
                                "Can't parse FileFilter: string split only to " +
                                        filterParts.size +
                                        " parts instead of minimum 4 parts!",
                            )
                        } else {
                            // toBoolean gives true only for the text true in any letter case, so 1
                            // or yes gives false.
                            fullFilter.a = filterParts[0].toBoolean()
                            fullFilter.b = filterParts[1].toBoolean()
                            fullFilter.c = filterParts[2].toBoolean()
                            fullFilter.d = filterParts[3].toBoolean()
                            if (filterParts.size >= 5) {
                                fullFilter.e = filterParts[4]
                            }

                            if (filterParts.size >= 6) {
                                fullFilter.f = filterParts[5]
                            }

                            if (filterParts.size >= 7) {
                                fullFilter.g = filterParts[6]
                            }
                        }
                    } else {
                        Log.e("ACTk", "Can't parse FileFilter: string is null or empty!")
                    }
                    fileFilters[index] = fullFilter
                }

                return fileFilters
            } else {
                return null
            }
        }

        @JvmStatic
        fun matchesFileFilter(
            filePath: String,
            fileFilters: Array<out com.moloco.sdk.internal.error.crash.data.local.g?>,
        ): Boolean {
            for (filter in fileFilters) {
                val isStrict = filter!!.a as Boolean
                val path = filter.e as String?
                val name = filter.g as String?
                val file = File(filePath)

                val extension = filter.f as String?
                if (!extension.isNullOrEmpty() || !name.isNullOrEmpty() || !path.isNullOrEmpty()) {
                    if (!extension.isNullOrEmpty()) {
                        var fileExtensionFull = file.name
                        if (fileExtensionFull.isEmpty()) {
                            continue
                        }

                        // A dot at index 0, as in .hidden, or no dot at all means the name has no
                        // extension, so this filter fails.
                        if (fileExtensionFull.indexOf(".") <= 0) {
                            continue
                        }

                        // Keeps the text after the last dot, so archive.tar.gz yields gz.
                        fileExtensionFull = fileExtensionFull.substring(
                            fileExtensionFull.lastIndexOf(".") + 1,
                        )
                        // Empty when the name ends in a dot, such as file.
                        if (fileExtensionFull.isEmpty()) {
                            continue
                        }

                        // In strict mode the exact-case test runs first. A strict filter for jpg
                        // therefore rejects photo.JPG, while a non-strict one accepts it through
                        // the case-insensitive test below.
                        if (isStrict && extension != fileExtensionFull) {
                            continue
                        }

                        if (!extension.equals(
                                fileExtensionFull,
                                ignoreCase = true,
                            )
                        ) {
                            continue
                        }
                    }

                    if (!name.isNullOrEmpty()) {
                        var fileName = file.name
                        if (fileName.isEmpty()) {
                            continue
                        }

                        // Cuts the name at the last dot, so report.final.pdf becomes report.final.
                        // A name whose only dot is at index 0 is kept whole.
                        if (fileName.indexOf(".") > 0) {
                            fileName = fileName.substring(
                                0,
                                fileName.lastIndexOf("."),
                            )
                        }

                        // Flag c asks for equality with the whole base name; otherwise name only
                        // has to appear inside it.
                        if (filter.c as Boolean) {
                            if (isStrict && fileName != name) {
                                continue
                            }

                            if (!fileName.equals(name, ignoreCase = true)) {
                                continue
                            }
                        } else {
                            if (isStrict && !fileName.contains(name)) {
                                continue
                            }

                            // Non-strict containment lowercases both sides with the default
                            // locale.
                            if (!fileName
                                    .lowercase(Locale.getDefault())
                                    .contains(name.lowercase(Locale.getDefault()))
                            ) {
                                continue
                            }
                        }
                    }

                    if (!path.isNullOrEmpty()) {
                        val fullPath = file.path
                        if (fullPath.isEmpty()) {
                            continue
                        }

                        // Flag d, checked first, asks for equality with the whole path, and flag b
                        // asks for containment anywhere. When both are false, the path must occur
                        // with no slash after the end of the match.
                        if (filter.d as Boolean) {
                            if (isStrict && fullPath != path) {
                                continue
                            }

                            if (!fullPath.equals(path, ignoreCase = true)) {
                                continue
                            }
                        } else if (filter.b as Boolean) {
                            if (isStrict && !fullPath.contains(path)) {
                                continue
                            }

                            if (!fullPath
                                    .lowercase(Locale.getDefault())
                                    .contains(path.lowercase(Locale.getDefault()))
                            ) {
                                continue
                            }
                        } else {
                            val pathIndex: Int
                            if (!isStrict) {
                                // This branch lowercases with Locale.US, unlike the default-locale
                                // branches above.
                                pathIndex = fullPath.lowercase(Locale.US).indexOf(path.lowercase(Locale.US))
                            } else {
                                // Strict mode searches with exact case.
                                pathIndex = fullPath.indexOf(path)
                            }

                            if (pathIndex == -1) {
                                continue
                            }

                            // The match must not be followed by a further directory level.
                            val pathIndexEnd = pathIndex + path.length
                            // With /data/app/lib/x.so, path /data/app ends at index 9, where a
                            // slash follows, so it fails. Path /data/app/lib/ leaves no later
                            // slash and passes.
                            val nextSlashIndex = fullPath.indexOf('/', pathIndexEnd)
                            if (nextSlashIndex != -1 && nextSlashIndex > pathIndex) {
                                continue
                            }
                        }
                    }

                    // Every non-empty check of this filter passed.
                    return true
                }
            }

            return false
        }
    }

    /**
     * Modes 11 and 12 ignore this callback. Mode 13 runs the optional v callback of g1 and then
     * a() on its optional c, and modes 14 and 15 forward to the wrapped h. Every other mode
     * launches playlist event collection and then forwards to secondary.
     */
    override fun a() {
        when (mode) {
            11,
            12,
            -> Unit

            13 -> {
                val fullscreenAdImpl = primary as com.moloco.sdk.internal.publisher.g1
                val onImpression = fullscreenAdImpl.b.v
                onImpression?.invoke()
                fullscreenAdImpl.c?.a()
            }

            14,
            15,
            -> {
                (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h).a()
            }

            else -> {
                MolocoLogger.info(
                    "WebviewAd",
                    "Ad load successful, start collecting playlist item displaying events",
                )
                val templateAd =
                    primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a
                val renderer = templateAd.f
                val mraidCreative = templateAd.e
                val rendererState = templateAd.c
                // The PlaylistTask is launched on the renderer's e_3 scope before the h in
                // secondary is called.
                CoroutineBuilders.launch(
                    renderer.e_3,
                    null,
                    PlaylistTask(renderer, mraidCreative, rendererState, null, 16),
                    3,
                )
                (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h).a()
            }
        }
    }

    /**
     * Modes 11 and 12 forward to the object built in their constructor. Every other mode treats
     * primary as g1, runs its optional u callback and then calls b() on its optional c.
     */
    override fun b() {
        when (mode) {
            11,
            12,
            -> {
                (primary as com.moloco.sdk.internal.publisher.b).b()
            }

            else -> {
                MolocoLogger.info("TemplateFullscreenAd", "Skip button shown, triggering listener callback")
                val fullscreenAdImpl = primary as com.moloco.sdk.internal.publisher.g1
                MolocoLogger.info("FullscreenAdImpl", "Template ad skip/close button shown")
                val onSkipShown = fullscreenAdImpl.b.u
                onSkipShown?.invoke()
                fullscreenAdImpl.c?.b()
            }
        }
    }

    /**
     * Mode 11 passes the error string through, while every other mode replaces it with null before
     * forwarding.
     */
    override fun c(
        molocoAd: MolocoAd,
        error: String?,
    ) {
        when (mode) {
            11 -> {
                (primary as com.moloco.sdk.internal.publisher.b).c(molocoAd, error)
            }

            else -> {
                (primary as com.moloco.sdk.internal.publisher.b).c(molocoAd, null)
            }
        }
    }

    /**
     * In modes 14 and 15 the incoming error is not forwarded. The creative type instead picks a
     * load-timeout error for the wrapped h, or the code only logs when the type is null, a
     * template type or unresolved. Other modes forward the given error to secondary.
     */
    override fun d(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a) {
        when (mode) {
            14 -> {
                val wrapper = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h
                val mraidBannerAd = secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0
                val creativeType = mraidBannerAd.creativeType
                // A null type maps to -1; otherwise the enum ordinal is looked up in the d0 switch
                // map. Values 1 to 7 select the branches below, and any other value ends in
                // StateFailure.raise().
                when (if (creativeType != null) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d0
                        .`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$o`[creativeType.ordinal]
                } else {
                    -1
                }
                ) {
                    -1 -> MolocoLogger.error(mraidBannerAd.q, "creativeType is null", Throwable())
                    1 -> wrapper.d(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
                    )
                    2 -> wrapper.d(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
                    )
                    3 -> wrapper.d(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
                    )
                    4,
                    5,
                    6,
                    -> {
                        MolocoLogger.error(
                            mraidBannerAd.q,
                            "Template creative types should not be used with AggregatedBanner. " +
                                    "Use TemplateBannerView instead.",
                        )
                    }

                    7 -> MolocoLogger.error(mraidBannerAd.q, "Unknown creative type for timeout error")
                    else -> StateFailure.raise()
                }
            }

            15 -> {
                val m0Instance = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h
                val adInfo = secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0
                val creativeType = adInfo.h_2
                // Same mapping as the banner branch, but through the j0 switch map and with the
                // fullscreen timeout errors.
                when (if (creativeType != null) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j0
                        .`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$o`[creativeType.ordinal]
                } else {
                    -1
                }
                ) {
                    -1 -> MolocoLogger.error("AggregatedFullscreenAd", "creativeType is null")
                    1 -> m0Instance.d(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
                    )
                    2 -> m0Instance.d(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
                    )
                    3 -> m0Instance.d(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR,
                    )
                    4,
                    5,
                    6,
                    -> {
                        MolocoLogger.error(
                            "AggregatedFullscreenAd",
                            "Template creative types should not be used with AggregatedFullscreenAd. " +
                                    "Use TemplateFullscreenAd instead.",
                        )
                    }

                    7 -> {
                        MolocoLogger.error(
                            "AggregatedFullscreenAd",
                            "Failed to resolve creative type for the ad. " +
                                    "Please check the ad markup and ensure it follows the expected format.",
                        )
                    }

                    else -> StateFailure.raise()
                }
            }

            else -> {
                (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h).d(error)
            }
        }
    }

    /**
     * Mode 13 reports the error to g1 first and only then destroys the k held in secondary. Modes
     * 14 and 15 forward to primary, and all others forward to secondary.
     */
    override fun a(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c) {
        when (mode) {
            13 -> {
                (primary as com.moloco.sdk.internal.publisher.g1).a(error)
                (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.k).destroy()
            }

            14,
            15,
            -> {
                (primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h).a(error)
            }

            else -> {
                (secondary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h).a(error)
            }
        }
    }

    /**
     * Records an event carrying the viewable flag and whether the web view is attached, then runs
     * setIsViewable in the page; for false the script is setIsViewable(false). The callback object
     * receives this instance and the flag.
     */
    fun onViewVisibilityChanged(isViewVisible: Boolean) {
        MolocoLogger.info("TemplateBridgeImpl", "viewVisible: $isViewVisible called, invoking setIsViewable in WebView")
        val molocoLogRecorder = secondary as com.moloco.sdk.acm.recorder.c
        val acmEventBuilder = com.moloco.sdk.acm.e("template_bridge_view_visible_invoked")
        acmEventBuilder.a("viewable", isViewVisible.toString())
        val webView = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f
        acmEventBuilder.a("attached", webView.isAttachedToWindow.toString())
        molocoLogRecorder.a(acmEventBuilder)
        webView.evaluateJavascript(
            "setIsViewable($isViewVisible)",
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.a(this, isViewVisible),
        )
    }

    /**
     * Completes the job taken from the scope's context, cancels the content channel while ignoring
     * any failure, then suspends until the job finishes. The !! makes a scope without a job throw.
     */
    suspend fun closeScope(scope: CallResponse) {
        val job = scope.coroutineContext.get(JobKeys.job)!! as CompletableTask
        job.complete()
        try {
            ChannelUtils.cancel(scope.content())
        } catch (ignored: Throwable) {
            // Cancelling the content channel is best-effort.
        }
        job.join()
    }

    /**
     * Mode 3 copies every collected pair into the module's two maps for the base class, one keyed
     * by class and one by serial name. Registering the same serializer again is allowed. A
     * different serializer for a class that is already registered throws
     * DuplicateSerializerException.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerSerializers(module: SerializerRegistry) {
        for (item in secondary as ArrayList<*>) {
            val entry = item as ClassSerializerPair
            val type = entry.kClass as KClass<*>
            val serializer = entry.serializer as KSerializer<*>
            val baseClass = primary as TypeReference
            val className = serializer.descriptor.serialName
            val baseClassSerializers =
                (module.serializersByClass as HashMap<Any?, Any?>)
                    .getOrPut(baseClass) { HashMap<Any?, Any?>() } as MutableMap<Any?, Any?>
            val namedSerializers =
                (module.serializersByName as HashMap<Any?, Any?>)
                    .getOrPut(baseClass) { HashMap<Any?, Any?>() } as MutableMap<Any?, Any?>
            val registeredSerializer = baseClassSerializers[type] as KSerializer<*>?
            if (registeredSerializer != null && registeredSerializer != serializer) {
                throw DuplicateSerializerException("Serializer for $type already registered in the scope of $baseClass")
            }

            // A serial name already held by a different serializer throws when the class owning
            // that serializer can be found. When it cannot be found, the conflict is only reported
            // through DebugLog.fail, and this entry is skipped with both maps untouched.
            val currentClassSerializer = namedSerializers[className] as KSerializer<*>?
            if (currentClassSerializer != null && currentClassSerializer != serializer) {
                // Find the class previously registered under this serial name for the exception message.
                val previousClass =
                    baseClassSerializers.entries.firstOrNull { it.value === currentClassSerializer }?.key as KClass<*>?
                if (previousClass != null) {
                    throw IllegalArgumentException(
                        "Multiple polymorphic serializers in a scope of '" + baseClass +
                            "' have the same serial name '" + className +
                            "': " + serializer +
                            " for '" + type + "' and " +
                            currentClassSerializer + " for '" + previousClass + '\'',
                    )
                }

                DebugLog.fail(
                    className,
                    " is registered in the module but no Kotlin class is associated with it.",
                    "Name ",
                )
                continue
            }

            // Both maps are written together so that lookups by class and by name agree.
            baseClassSerializers[type] = serializer
            namedSerializers[className] = serializer
        }
    }

    /**
     * Mode 1 builds a new template that shares the stored one's execution context and takes its
     * other settings from it. The client executes it, the response is read from the saved call,
     * and the original call's response scope is closed before the result is returned. Cancellation
     * is rethrown after unwrapping.
     */
    suspend fun runSuspending(): CallResponse {
        try {
            val newContext = RequestTemplate()
            val template = primary as RequestTemplate
            newContext.executionContext = template.executionContext
            newContext.takeFrom(template)
            val client = secondary as RequestClient
            val call = client.execute(newContext) as ClientCall
            val savedCall = CallSaver.save(call) as ClientCall
            val resultValue = savedCall.response()
            // The result comes from the saved call, and the original call's scope is closed only
            // after that read.
            closeScope(call.response())
            return resultValue
        } catch (e: CancellationException) {
            throw CancellationUnwrapper.unwrap(e)
        }
    }

    /**
     * Only appends the pair; conflicts are detected later, when registerSerializers runs.
     */
    fun registerSerializer(
        baseClass: TypeReference?,
        serializer: KSerializer<*>,
    ) {
        @Suppress("UNCHECKED_CAST")
        (secondary as ArrayList<Any?>).add(ClassSerializerPair(baseClass, serializer))
    }

    /**
     * Both branches forward the click to primary, whichever of modes 11 and 12 built this
     * instance.
     */
    override fun onAdClicked(molocoAd: MolocoAd) {
        when (mode) {
            11 -> {
                (primary as com.moloco.sdk.internal.publisher.b).onAdClicked(molocoAd)
            }

            else -> {
                (primary as com.moloco.sdk.internal.publisher.b).onAdClicked(molocoAd)
            }
        }
    }

    /**
     * As with clicks, both branches forward to primary.
     */
    override fun onAdHidden(molocoAd: MolocoAd) {
        when (mode) {
            11 -> {
                (primary as com.moloco.sdk.internal.publisher.b).onAdHidden(molocoAd)
            }

            else -> {
                (primary as com.moloco.sdk.internal.publisher.b).onAdHidden(molocoAd)
            }
        }
    }

    /**
     * Levels of 40 and above empty the strong cache. Levels 10 to 19 trim it to half of size(), so
     * 8 becomes 4. Other levels leave it as is, and the weak store in primary is never touched
     * here.
     */
    override fun onTrimMemory(level: Int) {
        val strongCache = secondary as MemoryCacheLru
        when {
            // Full trim: Clear all references.
            level >= 40 -> strongCache.evictAll()

            // Partial trim: Drop 50% of references.
            level in 10..<20 -> strongCache.trimToSize(strongCache.size() / 2)
        }
    }

    /**
     * Reads only the strong cache, so entries that went to the weak store are not found here. A
     * hit comes back as a new CachedImage with the same bitmap and extras.
     */
    override fun readFromCache(key: MemoryCache.Key): CachedImage? {
        val cached = (secondary as MemoryCacheLru).get(key) as CachedBitmap?
        return if (cached != null) CachedImage(cached.bitmap, cached.extras) else null
    }

    /**
     * Mode 1 prints the template URL inside HttpStatement[...]; other modes use the default text.
     */
    override fun toString(): String {
        when (mode) {
            1 -> return "HttpStatement[" + (primary as RequestTemplate).url + "]"
            else -> return super.toString()
        }
    }

    /**
     * Bitmaps no larger than the strong cache's max size go there, and larger ones go to the weak
     * store. For a larger one, any strong entry under the same key is removed first, so
     * readFromCache stops returning the older bitmap for that key.
     */
    override fun store(key: MemoryCache.Key, image: Bitmap, tags: Map<*, *>?) {
        val size = BitmapSizes.byteCount(image)
        val strongCache = secondary as MemoryCacheLru
        // With a max size of 100 and a bitmap of 150, the bitmap goes to the weak store.
        if (size <= strongCache.maxSize()) {
            strongCache.put(key, CachedBitmap(image, tags, size))
        } else {
            strongCache.remove(key)
            (primary as WeakBitmapStore).add(key, image, tags, size)
        }
    }

    /**
     * Forwards to c() on the g1 held in primary.
     */
    override fun c() {
        (primary as com.moloco.sdk.internal.publisher.g1).c()
    }

    /**
     * Expects a Context in primary and returns an empty list when the activity service is not an
     * ActivityManager. Each exit record becomes one h with its reason, timestamp, importance,
     * description and trace stream. When reading the trace stream throws, null is stored and the
     * record is still kept.
     */
    fun getExitReasons(): List<com.moloco.sdk.internal.error.crash.anr.h> {
        val activityManager =
            (primary as Context).getSystemService("activity") as? ActivityManager ?: return emptyList()
        val exitReasons: Iterable<ApplicationExitInfo> = com.moloco.sdk.internal.error.crash.anr.a.a(activityManager)
        // The initial capacity comes from CollectionHelpers.sizeOrDefault, with 10 as the default.
        val result = ArrayList<com.moloco.sdk.internal.error.crash.anr.h>(
            CollectionHelpers.sizeOrDefault(exitReasons, 10),
        )

        for (appExitInfo in exitReasons) {
            val type = appExitInfo.reason
            val timestamp = appExitInfo.timestamp
            val importance = appExitInfo.importance
            val description = appExitInfo.description
            val inputStream =
                try {
                    appExitInfo.traceInputStream
                } catch (e: Throwable) {
                    null
                }

            result.add(com.moloco.sdk.internal.error.crash.anr.h(type, timestamp, importance, description, inputStream))
        }

        return result
    }

    /**
     * When loading succeeds, returns the end card with its app icon replaced by a locally cached
     * copy. Otherwise it reports an error event tagged with mtid, or with UNKNOWN_MTID when mtid
     * is null, and returns the input unchanged.
     */
    suspend fun loadDec(
        defaultEndCardWrapper: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0,
        mtid: String?,
    ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0 {
        val appIconWrapper = defaultEndCardWrapper.h
        val appIconUrl = appIconWrapper?.b
        // Without an icon wrapper or an icon URL there is nothing to load, so the card is returned
        // as given.
        if (appIconWrapper == null || appIconUrl == null) {
            (secondary as com.moloco.sdk.internal.error.b).a(
                "DEC_LOADED_WITH_NO_APP_ICON",
                if (mtid != null) {
                    com.moloco.sdk.internal.error.a(mtid)
                } else {
                    com.moloco.sdk.internal.error.a("UNKNOWN_MTID")
                },
            )
            MolocoLogger.debug("DECLoaderImpl", "can't precache DEC: appIconUri is null")
            return defaultEndCardWrapper
        }

        val mediaCache = primary as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i
        // Loading runs on the IO dispatcher, and only a g result counts as success.
        val cachedImage =
            CoroutineBuilders.withContext(
                DispatcherProvider.io,
                com.moloco.sdk.internal.ilrd.a(appIconUrl, mediaCache, null),
            ) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h

        if (cachedImage is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g) {
            // The new icon keeps fields a and c and swaps in the cached file's absolute path;
            // every other end card field is copied unchanged.
            val cachedIcon = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0(
                appIconWrapper.a,
                cachedImage.a.absolutePath,
                appIconWrapper.c,
            )
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0(
                defaultEndCardWrapper.a,
                defaultEndCardWrapper.b,
                defaultEndCardWrapper.c,
                defaultEndCardWrapper.d,
                defaultEndCardWrapper.e,
                defaultEndCardWrapper.f,
                defaultEndCardWrapper.g,
                cachedIcon,
                defaultEndCardWrapper.i,
            )
        }

        (secondary as com.moloco.sdk.internal.error.b).a(
            "DEC_FAILED_TO_LOAD",
            if (mtid != null) {
                com.moloco.sdk.internal.error.a(mtid)
            } else {
                com.moloco.sdk.internal.error.a("UNKNOWN_MTID")
            },
        )
        MolocoLogger.debug("DECLoaderImpl", "dec loading error: $cachedImage: `Not found` for $appIconUrl")
        return defaultEndCardWrapper
    }

    /**
     * Every logging method from here down catches any Throwable in its body and reports it through
     * zzc.zzp instead of throwing. This one sends the event with the context currently in primary.
     */
    fun logEvent(zziwVar: zziw?) {
        try {
            sendLog(zziwVar, primary as zzjr)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Derives a zzjr carrying code i through zzq() and zzi() and stores it back in primary, so the
     * code also applies to every later event; then it logs this one.
     */
    fun logEventWithCode(zziwVar: zziw?, i: Int) {
        try {
            val zzjpVar = (primary as zzjr).zzq() as zzjp
            zzjpVar.zzc(i)
            primary = zzjpVar.zzi() as zzjr
            logEvent(zziwVar)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Code i is saved into primary as in logEventWithCode, but the value j goes only onto a copy
     * used for this event. A j of 0 sends the context as stored.
     */
    fun logEventWithDuration(zziwVar: zziw?, i: Int, j: Long) {
        try {
            val zzjpVar = (primary as zzjr).zzq() as zzjp
            zzjpVar.zzc(i)
            primary = zzjpVar.zzi() as zzjr
            val zzjrVar = if (j != 0L) {
                val zzjpVar2 = (primary as zzjr).zzq() as zzjp
                zzjpVar2.zze(j)
                zzjpVar2.zzi() as zzjr
            } else {
                primary as zzjr
            }

            sendLog(zziwVar, zzjrVar)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Rebuilds the event with flag z set on its nested zzjz. A non-zero j goes onto a copy of the
     * context for this event only, and primary is left unchanged.
     */
    fun logEventWithFlag(zziwVar: zziw?, j: Long, z: Boolean) {
        try {
            val zziuVar = zziwVar!!.zzq() as zziu
            val zzjzVar = zziwVar.zze().zzq() as zzjz
            zzjzVar.zza(z)
            zziuVar.zzd(zzjzVar)
            val i = zziuVar.zzi() as zziw

            var zzjrVar = primary as zzjr
            if (j != 0L) {
                val zzjpVar = zzjrVar.zzq() as zzjp
                zzjpVar.zze(j)
                zzjrVar = zzjpVar.zzi() as zzjr
            }

            sendLog(i, zzjrVar)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Combines the two: code i stays in primary for later events, while flag z and a non-zero j
     * apply only to this event.
     */
    fun logFullEvent(zziwVar: zziw?, i: Int, j: Long, z: Boolean) {
        try {
            val zzjpVar = (primary as zzjr).zzq() as zzjp
            zzjpVar.zzc(i)
            primary = zzjpVar.zzi() as zzjr
            val zziuVar = zziwVar!!.zzq() as zziu
            val zzjzVar = zziwVar.zze().zzq() as zzjz
            zzjzVar.zza(z)
            zziuVar.zzd(zzjzVar)
            val i2 = zziuVar.zzi() as zziw

            val zzjrVar = if (j != 0L) {
                val zzjpVar2 = (primary as zzjr).zzq() as zzjp
                zzjpVar2.zze(j)
                zzjpVar2.zzi() as zzjr
            } else {
                primary as zzjr
            }

            sendLog(i2, zzjrVar)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same as logEventWithFlag, but for a zzja event, whose nested zzjz is read and written back
     * through zzc(); the result is sent through sendLogAlt.
     */
    fun logEventAlt(zzjaVar: zzja?, j: Long, z: Boolean) {
        try {
            val zziyVar = zzjaVar!!.zzq() as zziy
            val zzjzVar = zzjaVar.zzc().zzq() as zzjz
            zzjzVar.zza(z)
            zziyVar.zzc(zzjzVar)
            val i = zziyVar.zzi() as zzja

            var zzjrVar = primary as zzjr
            if (j != 0L) {
                val zzjpVar = zzjrVar.zzq() as zzjp
                zzjpVar.zze(j)
                zzjrVar = zzjpVar.zzi() as zzjr
            }

            sendLogAlt(i, zzjrVar)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Sends the stored context together with a zzkn payload, with no changes made for this event.
     */
    fun logProto(zzknVar: zzkn?) {
        try {
            val logTransport = secondary as LogTransport
            val zzkhVar = zzkh.zza()
            zzkhVar.zzd(primary as zzjr)
            zzkhVar.zze(zzknVar)
            logTransport.send(zzkhVar.zzi() as zzkh)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * A null event is dropped silently. Otherwise the context and the event are wrapped in one
     * zzkh and handed to the transport.
     */
    fun sendLog(zziwVar: zziw?, zzjrVar: zzjr?) {
        if (zziwVar == null) {
            return
        }
        try {
            val zzkhVar = zzkh.zza()
            zzkhVar.zzd(zzjrVar)
            zzkhVar.zza(zziwVar)
            val billingLogEvent = zzkhVar.zzi() as zzkh
            (secondary as LogTransport).send(billingLogEvent)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Like sendLog, but places a zzja into the zzkh through zzb.
     */
    fun sendLogAlt(zzjaVar: zzja?, zzjrVar: zzjr?) {
        if (zzjaVar == null) {
            return
        }
        try {
            val zzkhVar = zzkh.zza()
            zzkhVar.zzd(zzjrVar)
            zzkhVar.zzb(zzjaVar)
            val billingLogEvent = zzkhVar.zzi() as zzkh
            (secondary as LogTransport).send(billingLogEvent)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }
}
