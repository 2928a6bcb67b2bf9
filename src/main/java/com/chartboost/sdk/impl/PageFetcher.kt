/*
 * Declares a suspending fetch that returns a URL's content wrapped in a Result, with or without a
 * timeout, and a way to open a connection.
 */
package com.chartboost.sdk.impl

import java.net.MalformedURLException
import java.net.URL
import unnamed.pr

internal interface PageFetcher {
    @Throws(MalformedURLException::class)
    suspend fun fetch(location: URL, timeoutInMilliseconds: Long): Result<Any?>

    // Fetches without a timeout
    @Throws(MalformedURLException::class)
    suspend fun fetch(location: URL): Result<Any?> = fetch(location, -1L)

    fun openConnection(location: URL): pr
}
