/*
 * Builds one of three Context-bound objects on each invoke, chosen by kind: loaded context info, a
 * VAST view, or an ExoPlayer. Every call creates a new object, and nothing is cached.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.moloco.sdk.internal.services.ContextInfoService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastViewFactory;

import kotlin.jvm.functions.Function0;

public final class DeliveryDependencyFactory implements Function0 {
    public final int kind;
    public final Context context;

    public DeliveryDependencyFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ContextInfoService(context).load().value;
            case 1:
                return VastViewFactory.create(context);
            // Any kind other than 0 or 1 lands here; for example, both 2 and -1 build an
            // ExoPlayer.
            default:
                // The player is bound to the main looper, so calls on it belong on the main
                // thread.
                return new ExoPlayer.Builder(context).setLooper(Looper.getMainLooper()).build();
        }
    }
}
