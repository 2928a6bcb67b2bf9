package com.vungle.ads.internal.network

import kotlinx.serialization.json.JsonBuilder

// Settings applied to the JSON builder used by the API client.
internal object VungleApiClientJsonConfig : Function1<JsonBuilder, Unit> {
    /**
     * Changes only the builder passed in, which it mutates in place.
     */
    override operator fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.encodeDefaults = false
    }
}
