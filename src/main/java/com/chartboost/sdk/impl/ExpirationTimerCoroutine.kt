/*
 * Waits the given number of seconds, then logs the auction id and sends the cache manager a
 * TTL-expired eviction event.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.internal.caching.ExpirationReason
import kotlinx.coroutines.delay
import unnamed.gh

/**
 * Dispatches [AdCacheManager.Event.EvictEvent] with [ExpirationReason.TTL_EXPIRED]
 * once [timeoutSeconds] seconds have elapsed.
 */
internal class ExpirationTimerCoroutine(
    private val timeoutSeconds: Int,
    private val auctionId: String,
    private val adCacheManager: AdCacheManager
) {
    context(gh)
    suspend fun runSuspend() {
        // The Long literal keeps the product from overflowing Int; for example, 30 seconds gives
        // 30000 ms.
        delay(timeoutSeconds * 1000L)
        Logger.d("Expiration timer fired: auctionId=$auctionId")
        adCacheManager.handleEvent(AdCacheManager.Event.EvictEvent(ExpirationReason.TTL_EXPIRED))
    }
}
