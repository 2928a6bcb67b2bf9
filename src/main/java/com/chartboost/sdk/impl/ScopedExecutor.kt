/*
 * Runs blocks as coroutines in a single scope built from the given context combined with y10.b().
 * execute launches a block immediately, while executeDelayed suspends first, so neither call
 * blocks the caller.
 */
package com.chartboost.sdk.impl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.y10

internal class ScopedExecutor(context: CoroutineContext = Dispatchers.Main) : TaskScheduler {

    private val scope = CoroutineScope(context + y10.b())

    override fun execute(block: () -> Unit) {
        scope.launch { block.invoke() }
    }

    override fun executeDelayed(timeMillis: Long, block: () -> Unit) {
        scope.launch {
            // A zero or negative delay returns immediately, so the block then runs as if passed to
            // execute.
            delay(timeMillis)
            block.invoke()
        }
    }
}
