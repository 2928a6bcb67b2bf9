/*
 * Configures a kotlinx Json builder to skip unknown keys, parse leniently and leave default-valued
 * properties out when encoding.
 */
package com.vungle.ads.internal.network

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfig : Function1<JsonBuilder, Unit> {

    override fun invoke(json: JsonBuilder): Unit = json.run {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }

}
