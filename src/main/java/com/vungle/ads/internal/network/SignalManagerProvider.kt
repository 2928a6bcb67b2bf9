/*
 * Supplies a SignalManager on demand by resolving it through the ServiceLocator for the given
 * context each time it is invoked, rather than holding one itself.
 */
package com.vungle.ads.internal.network

import android.content.Context
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.signals.SignalManager

internal class SignalManagerProvider(private val context: Context) :
    Function0<SignalManager> {
    override fun invoke(): SignalManager {
        return ServiceLocator.getInstance(context).getService(SignalManager::class.java)
    }
}
