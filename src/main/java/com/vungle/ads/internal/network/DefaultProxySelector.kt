/*
 * Wraps the system default proxy selector so that any exception it throws is absorbed:
 * failed-connection reports are silently dropped, and proxy lookups give a direct connection
 * instead.
 */
package com.vungle.ads.internal.network

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

internal class DefaultProxySelector : ProxySelector() {
    override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {
        try {
            // The default is looked up on every call rather than cached, so a default installed
            // later is used.
            ProxySelector.getDefault().connectFailed(uri, address, e)
        } catch (ignored: Exception) {
            /* no-op */
        }
    }

    // Falls back to a direct connection when the default selector fails.
    override fun select(uri: URI?): List<Proxy> {
        return try {
            ProxySelector.getDefault().select(uri)
        } catch (ex: Exception) {
            listOf(Proxy.NO_PROXY)
        }
    }
}
