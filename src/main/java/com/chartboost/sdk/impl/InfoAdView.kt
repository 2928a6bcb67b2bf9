/*
 * Hosts an ad web view and adds a configurable info icon to a caller's RelativeLayout. The icon is
 * placed in one of four corners, with its size and margins converted from dp to pixels. It stays
 * hidden until a coroutine finishes loading its image. Clicking it posts an InfoIconClickEvent on
 * the event bus. The running load job is kept in pendingJob so that destroy can cancel it, and the
 * job clears that field itself when it finishes.
 */
package com.chartboost.sdk.impl

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chartboost.sdk.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The default coroutineContext is the main dispatcher, so the icon's bitmap and visibility are
 * changed on the UI thread.
 */
internal class InfoAdView(
    context: Context,
    location: String,
    appId: String,
    private val config: InfoIconConfig,
    callback: AdViewCallback,
    private val tracker: ViewTracker,
    private val eventBus: EventBus,
    private val coroutineContext: CoroutineContext = Dispatchers.Main,
    viewFactory: (Context) -> AdWebView = { createLoader(context = it) },
    private val state: IconLoader = IconLoader(),
) : BaseAdView(
    context = context,
    appId = appId,
    eventTracker = tracker,
    eventBus = eventBus,
    location = location,
    callback = callback,
    viewFactory = viewFactory,
    adController = { viewTracker, adCallback ->
        createController(eventBus = eventBus, context = context, tracker = viewTracker, callback = adCallback)
    },
) {

    // Holds the icon-load job while it runs; it is null before addInfoIcon is called and after the
    // job completes or is cancelled.
    private var pendingJob: Job? = null

    companion object {
        private fun createLoader(context: Context): AdWebView = AdWebView(context = context)

        private fun createController(
            eventBus: EventBus,
            context: Context,
            tracker: ViewTracker,
            callback: AdViewCallback,
        ): AdController = DefaultAdController(eventBus = eventBus, uiPoster = UiPoster(context), tracker = tracker, callback = callback)
    }

    init {
        addView(webViewContainer)
        // Runs once during construction, after the web view container is attached; prepare is
        // always called before start.
        tracker.prepare()
            .also {
                tracker.start()
            }
    }

    fun addInfoIcon(layout: RelativeLayout) {
        // Config sizes are in dp, so a width of 20.0 at density 2.0 becomes 40 px.
        val iconLayoutParams = RelativeLayout.LayoutParams(dpToPx(config.size().width()), dpToPx(config.size().height()))
        // Each position adds one vertical rule and one horizontal rule, pinning the icon to that
        // corner of the parent.
        when (config.position()) {
            InfoIconConfig.Position.BOTTOM_LEFT -> {
                iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }

            InfoIconConfig.Position.BOTTOM_RIGHT -> {
                iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }

            InfoIconConfig.Position.TOP_LEFT -> {
                iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }

            InfoIconConfig.Position.TOP_RIGHT -> {
                iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }

        // The margin width is used for both the left and right margins, and the margin height for
        // both the top and bottom margins.
        iconLayoutParams.setMargins(
            dpToPx(config.margin().width()),
            dpToPx(config.margin().height()),
            dpToPx(config.margin().width()),
            dpToPx(config.margin().height()),
        )

        val infoIcon = ImageView(context)
        infoIcon.setImageResource(R.drawable.cb_info_icon)
        infoIcon.setOnClickListener {
            eventBus.post(InfoIconClickEvent(config.clickUrl(), false))
        }
        // Starts out GONE so that it takes no layout space until the load coroutine shows it.
        infoIcon.visibility = View.GONE

        // The icon becomes visible even when load returns null; in that case it keeps the bundled
        // drawable set above.
        pendingJob = CoroutineScope(coroutineContext).launch {
            val bitmap = state.load(config.imageUrl())
            bitmap?.apply {
                infoIcon.setImageBitmap(this)
            }
            infoIcon.visibility = View.VISIBLE
        }.also { job ->
            job.invokeOnCompletion {
                // Runs on success, failure or cancellation, so the field never keeps a finished
                // job.
                pendingJob = null
            }
        }
        // The icon is attached and handed to the tracker right away, while it is still hidden.
        layout.addView(infoIcon, iconLayoutParams)
        tracker.trackView(infoIcon)
    }

    override fun destroy() {
        // Cancels any icon load that is still running before the base view is torn down.
        pendingJob?.cancel()
        pendingJob = null
        super.destroy()
    }

    // Density falls back to 1 when the context or its resources are missing; for example, 10.5 dp
    // at density 1.5 gives 15.75, which rounds to 16.
    internal fun dpToPx(dp: Double): Int = dp.times(context?.resources?.displayMetrics?.density ?: 1F).roundToInt()

    @Suppress("ClickableViewAccessibility")
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // Each touch is reported to the tracking helper first; the return value still comes from
        // the normal dispatch.
        DetectTouchUtils.viewOnTouch("com.chartboost", this, me)
        return super.dispatchTouchEvent(me)
    }

    // The condition is constant false, so the view always measures normally
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) = if (1 == 0) {
        setMeasuredDimension(0, 0)
    } else {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
