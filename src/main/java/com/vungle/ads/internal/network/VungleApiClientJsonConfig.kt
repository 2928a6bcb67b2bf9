package com.vungle.ads.internal.network

import kotlinx.serialization.json.e_2

import l6.l_2

// Settings applied to the JSON builder used by the API client.
internal object VungleApiClientJsonConfig : l_2<e_2, Unit> {
    /**
     * Changes only the builder passed in, which it mutates in place.
     */
    override operator fun invoke(json: e_2) {
        json.f(true)
        json.d(true)
        json.e(false)
    }
}
