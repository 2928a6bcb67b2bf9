/*
 * Packs a deferred call into a Runnable: an opcode picks one of 30 branches, and when run is
 * called the three stored slots (target, argument and extra) are cast to the types that branch
 * needs and passed to one static method. Posting the object to a Handler, as
 * InterstitialLoadListener does for load failures, makes the call happen later on that handler's
 * thread. The casts are checked only when run executes, so a wrong pairing of opcode and slot
 * types shows up as a ClassCastException at that point, not when the object is built.
 */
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ImpressionData;

public final class CallbackDispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run: the values 0 to 28 each have their own case, and any other value,
     * including negatives, takes the default branch.
     */
    public final int opcode;
    /**
     * The three slots are untyped, which lets one class serve every branch; each branch decides
     * what each slot is cast to, and the slots are not always passed on in the same order.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Stores the four values as given, with no checks; a null slot is accepted here and only
     * matters when run uses it.
     */
    public CallbackDispatchRunnable(Object target, int opcode, Object argument, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }


    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((MolocoUnityLoadCallback)this.target).onAdLoadFailed((String)this.argument, ((MolocoAdError)this.extra).toString());
                return;
            case 1:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d)this.target, (com.applovin.impl.sdk.ad.b)this.argument,
                        (com.applovin.impl.sdk.d.b)this.extra);
                return;
            case 2:
                el.a((hl)this.target, (ImageView)this.argument, (ImpressionData)this.extra);
                return;
            case 3:
                g1.b((g1)this.target, (h1)this.argument, (CustomTabsSession)this.extra);
                return;
            case 4:
                g1.a((g1)this.target, (List)this.argument, (CustomTabsSession)this.extra);
                return;
            case 5:
                gc.P((gc)this.target, (AdapterNativeAdData)this.argument, (AdapterNativeAdViewBinder)this.extra);
                return;
            case 6:
                h.q((h)this.target, (String)this.argument, (Runnable)this.extra);
                return;
            case 7:
                h.p((h)this.target, (c3)this.argument, (Runnable)this.extra);
                return;
            case 8:
                h2.b((h2)this.target, (ImpressionDataListener)this.argument, (X8)this.extra);
                return;
            case 9:
                i.a((i)this.target, (l)this.argument, (com.vungle.ads.internal.downloader.e)this.extra);
                return;
            case 10:
                i2.b((i2)this.target, (com.applovin.impl.h2)this.argument, (List)this.extra);
                return;
            case 11:
                // Here target holds a Throwable rather than the receiver type, and extra is cast
                // to i6.
                i6.P((Throwable)this.target, (ContinuationState)this.argument, (i6)this.extra);
                return;
            case 12:
                ib.a((ib)this.target, (i1)this.argument, (Context)this.extra);
                return;
            case 13:
                ib.a((ib)this.target, (Ej)this.argument, (Context)this.extra);
                return;
            case 14:
                k.a((com.vungle.ads.internal.load.l)this.target, (j3)this.argument, (o)this.extra);
                return;
            case 15:
                k4.f((k4)this.target, (View)this.argument, (List)this.extra);
                return;
            case 16:
                k4.a((k4)this.target, (String)this.argument, (Runnable)this.extra);
                return;
            case 17:
                n1.a((n1)this.target, (Function0)this.argument, (Function1)this.extra);
                return;
            case 18:
                // Unlike opcode 17, this call passes extra before argument.
                n1.a((n1)this.target, (Ej)this.extra, (String)this.argument);
                return;
            case 19:
                // Argument must be a Long, and extra is passed on without a cast.
                com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o)this.target, (Long)this.argument, this.extra);
                return;
            case 20:
                q7.b((com.applovin.impl.sdk.l)this.target, (String)this.argument, (com.applovin.impl.sdk.ad.b)this.extra);
                return;
            case 21:
                // Target is a web asset cache config object here, not an instance of the class
                // whose method is called.
                qq.a((AdConfig.WebAssetCacheConfig)this.target, (qq)this.argument, (Context)this.extra);
                return;
            case 22:
                r8.e((r8)this.target, (com.applovin.impl.sdk.network.e)this.argument, (AppLovinPostbackListener)this.extra);
                return;
            case 23:
                // For this opcode, target must be a WebView.
                t8.d((WebView)this.target, (String)this.argument, (x4)this.extra);
                return;
            case 24:
                u5.e((u5)this.target, (i5)this.argument, (h5.a)this.extra);
                return;
            case 25:
                // As with opcode 18, extra comes before argument, and target holds an Ej value.
                ub.a((Ej)this.target, (ub)this.extra, (String)this.argument);
                return;
            case 26:
                v.b((v)this.target, (Context)this.argument, (CountDownLatch)this.extra);
                return;
            case 27:
                vb.c((ue)this.target, (LevelPlayInitListener)this.argument, (ue)this.extra);
                return;
            case 28:
                // Target is a Context here, while argument and extra carry the init request and
                // its listener.
                vb.f((Context)this.target, (LevelPlayInitRequest)this.argument, (LevelPlayInitListener)this.extra);
                return;
            default:
                // Every opcode outside 0 to 28 ends up here, so an unexpected opcode still runs
                // this call and fails unless its slots match these casts.
                vb$a.c((LevelPlayInitListener)this.target, (g5)this.argument, (ue)this.extra);
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the parameters in a different order:
     * target, then a String argument, then the opcode, then extra.
     */
    public CallbackDispatchRunnable(Object target, String argument, int opcode, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }
}
