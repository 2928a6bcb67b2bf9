/*
 * Sends the cache manager a single refresh event as soon as it runs.
 */
package com.chartboost.sdk.impl

import unnamed.gh

internal class RefreshStateCoroutine(
    private val adCacheManager: AdCacheManager
) {
    context(gh)
    suspend fun runSuspend() {
        adCacheManager.handleEvent(AdCacheManager.Event.RefreshEvent)
    }
}
