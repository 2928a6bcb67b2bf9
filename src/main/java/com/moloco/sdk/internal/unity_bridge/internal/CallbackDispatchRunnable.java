package com.moloco.sdk.internal.unity_bridge.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.c3;
import com.applovin.impl.g1;
import com.applovin.impl.h1;
import com.applovin.impl.h5;
import com.applovin.impl.i2;
import com.applovin.impl.i5;
import com.applovin.impl.k4;
import com.applovin.impl.mediation.h;
import com.applovin.impl.q7;
import com.applovin.impl.r8;
import com.applovin.impl.t8;
import com.applovin.impl.u5;
import com.applovin.impl.x4;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.Ej;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.el;
import com.inmobi.media.hl;
import com.inmobi.media.i1;
import com.inmobi.media.ib;
import com.inmobi.media.n1;
import com.inmobi.media.qq;
import com.inmobi.media.ub;
import com.ironsource.X8;
import com.ironsource.g5;
import com.ironsource.gc;
import com.ironsource.h2;
import com.ironsource.i6;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.sdk.controller.v;
import com.ironsource.ue;
import com.ironsource.vb;
import com.ironsource.vb$a;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.vungle.ads.internal.downloader.i;
import com.vungle.ads.internal.downloader.l;
import com.vungle.ads.internal.load.k;
import com.vungle.ads.internal.model.j3;
import com.vungle.ads.internal.network.o;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.ContinuationState;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.ImpressionData;

/**
 * One Runnable type serving many posted callbacks. The opcode chooses which static call runs, and
 * the three Object slots are cast to that call's parameter types. A slot of the wrong type fails
 * with ClassCastException only when run executes, not when the task is posted.
 */
public final class CallbackDispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The opcode must match the types stored in target, argument and extra.
     */
    public CallbackDispatchRunnable(Object target, int opcode, Object argument, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }


    @Override // java.lang.Runnable
    public final void run() {
        int op = opcode;
        Object extra1 = extra;
        Object argument1 = this.argument;
        Object target1 = this.target;
        // Each case casts the slots for its own call. Adding a case means fixing the slot types
        // that every producer of that opcode must supply.
        switch (op) {
            case 0:
                ((MolocoUnityLoadCallback)target1).onAdLoadFailed((String)argument1, ((MolocoAdError)extra1).toString());
                return;
            case 1:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d)target1, (com.applovin.impl.sdk.ad.b)argument1,
                        (com.applovin.impl.sdk.d.b)extra1);
                return;
            case 2:
                el.a((hl)target1, (ImageView)argument1, (ImpressionData)extra1);
                return;
            case 3:
                g1.b((g1)target1, (h1)argument1, (CustomTabsSession)extra1);
                return;
            case 4:
                g1.a((g1)target1, (List)argument1, (CustomTabsSession)extra1);
                return;
            case 5:
                gc.P((gc)target1, (AdapterNativeAdData)argument1, (AdapterNativeAdViewBinder)extra1);
                return;
            case 6:
                h.q((h)target1, (String)argument1, (Runnable)extra1);
                return;
            case 7:
                h.p((h)target1, (c3)argument1, (Runnable)extra1);
                return;
            case 8:
                h2.b((h2)target1, (ImpressionDataListener)argument1, (X8)extra1);
                return;
            case 9:
                i.a((i)target1, (l)argument1, (com.vungle.ads.internal.downloader.e)extra1);
                return;
            case 10:
                i2.b((i2)target1, (com.applovin.impl.h2)argument1, (List)extra1);
                return;
            case 11:
                // Here target holds a Throwable, not the object being called.
                i6.P((Throwable)target1, (ContinuationState)argument1, (i6)extra1);
                return;
            case 12:
                ib.a((ib)target1, (i1)argument1, (Context)extra1);
                return;
            case 13:
                ib.a((ib)target1, (Ej)argument1, (Context)extra1);
                return;
            case 14:
                k.a((com.vungle.ads.internal.load.l)target1, (j3)argument1, (o)extra1);
                return;
            case 15:
                k4.f((k4)target1, (View)argument1, (List)extra1);
                return;
            case 16:
                k4.a((k4)target1, (String)argument1, (Runnable)extra1);
                return;
            case 17:
                n1.a((n1)target1, (Function0)argument1, (Function1)extra1);
                return;
            case 18:
                // The order is reversed: extra is passed before argument.
                n1.a((n1)target1, (Ej)extra1, (String)argument1);
                return;
            case 19:
                // extra is passed uncast, so any object is accepted.
                com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o)target1, (Long)argument1, extra1);
                return;
            case 20:
                q7.b((com.applovin.impl.sdk.l)target1, (String)argument1, (com.applovin.impl.sdk.ad.b)extra1);
                return;
            case 21:
                qq.a((AdConfig.WebAssetCacheConfig)target1, (qq)argument1, (Context)extra1);
                return;
            case 22:
                r8.e((r8)target1, (com.applovin.impl.sdk.network.e)argument1, (AppLovinPostbackListener)extra1);
                return;
            case 23:
                t8.d((WebView)target1, (String)argument1, (x4)extra1);
                return;
            case 24:
                u5.e((u5)target1, (i5)argument1, (h5.a)extra1);
                return;
            case 25:
                // The order is reversed here as well: extra is passed before argument.
                ub.a((Ej)target1, (ub)extra1, (String)argument1);
                return;
            case 26:
                v.b((v)target1, (Context)argument1, (CountDownLatch)extra1);
                return;
            case 27:
                vb.c((ue)target1, (LevelPlayInitListener)argument1, (ue)extra1);
                return;
            case 28:
                vb.f((Context)target1, (LevelPlayInitRequest)argument1, (LevelPlayInitListener)extra1);
                return;
            // Any opcode not listed above, not just 29, lands here, so an unknown opcode fails
            // with a cast error rather than being ignored.
            default:
                vb$a.c((LevelPlayInitListener)target1, (g5)argument1, (ue)extra1);
                return;
        }
    }

    /**
     * Same fields as the first constructor, but argument comes before opcode. Swapping call sites
     * between the two orders compiles only where a String is given.
     */
    public CallbackDispatchRunnable(Object target, String argument, int opcode, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }
}
