package com.chartboost.sdk.impl

import kotlinx.coroutines.delay
import unnamed.gh
import unnamed.me
import unnamed.ne

/**
 * After a 2 second delay, passes false to [callback].
 */
internal class ResetAfterDelayCoroutine(private val callback: me) {
    context(gh)
    suspend fun runSuspend() {
        // The cast requires callback to be an ne; false is passed only after the full delay.
        delay(2000L)
        (callback as ne).T(false)
    }
}
