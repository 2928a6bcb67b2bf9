/*
 * Logs a warning, suspends for timeoutMs milliseconds, then logs again and sends the cache manager
 * a dismiss event.
 */
package com.chartboost.sdk.impl

import kotlinx.coroutines.delay
import unnamed.gh

/**
 * Test hook: fires programmatic dismissal [timeoutMs] ms after it starts.
 */
internal class AutoDismissTestHookCoroutine(
    private val timeoutMs: Long,
    private val adCacheManager: AdCacheManager
) {
    context(gh)
    suspend fun runSuspend() {
        Logger.warning("Auto-dismiss test hook: ARMED, this ad will self-dismiss in ${timeoutMs}ms")
        // Cancelling the coroutine during this delay skips the dismissal.
        delay(timeoutMs)
        Logger.info("Auto-dismiss test hook: firing programmatic dismissal after ${timeoutMs}ms")
        adCacheManager.handleEvent(AdCacheManager.Event.DismissEvent)
    }
}
