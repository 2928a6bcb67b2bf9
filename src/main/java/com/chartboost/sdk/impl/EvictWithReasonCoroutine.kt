/*
 * Sends the cache manager one eviction event carrying the reason given at construction,
 * immediately and without logging.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.internal.caching.ExpirationReason
import unnamed.gh

/**
 * Eviction with an explicit [ExpirationReason].
 */
class EvictWithReasonCoroutine(
    private val adCacheManager: AdCacheManager,
    private val reason: ExpirationReason
) {
    context(gh)
    suspend fun runSuspend() {
        adCacheManager.handleEvent(AdCacheManager.Event.EvictEvent(reason))
    }
}
