/*
 * Packs the arguments of one of three callbacks into a single two-argument function so each can be
 * passed around as a Callback2. The constructor used fixes kind and decides what each Object field
 * really holds. invoke casts the fields back according to kind and forwards them, with its own two
 * arguments, to MolocoMediationAdapter.j, MolocoMediationAdapter.b or w.f. The fields are untyped,
 * so those casts only succeed while kind matches the constructor that set it.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.u;

public final class AdCallbackAdapter implements Callback2 {
    /**
     * Only 0, 1 or 2 is ever stored. In invoke, 2 is handled on the path after the switch.
     */
    public final int kind;
    /**
     * Despite its name, this holds the MolocoMediationAdapter for kinds 0 and 1 and an Activity
     * only for kind 2. Likewise, callback holds the Activity for kind 1.
     */
    public final Object activity;
    public final Object params;
    public final Object callback;
    public final Object listener;

    public AdCallbackAdapter(MolocoMediationAdapter molocoMediationAdapter, MaxAdFormat maxAdFormat, MaxAdViewAdapterListener maxAdViewAdapterListener, MaxAdapterResponseParameters maxAdapterResponseParameters) {
        this.kind = 0;
        this.activity = molocoMediationAdapter;
        this.listener = maxAdFormat;
        this.callback = maxAdViewAdapterListener;
        this.params = maxAdapterResponseParameters;
    }

    public AdCallbackAdapter(Activity activity, l listener, Callback2 callback, u params, int n) {
        this.kind = 2;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        this.params = params;
    }

    public AdCallbackAdapter(MolocoMediationAdapter molocoMediationAdapter, MaxNativeAdAdapterListener maxNativeAdAdapterListener, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity) {
        this.kind = 1;
        this.activity = molocoMediationAdapter;
        this.listener = maxNativeAdAdapterListener;
        this.params = maxAdapterResponseParameters;
        this.callback = activity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
        case 0: {
            return MolocoMediationAdapter.j((MolocoMediationAdapter)this.activity, (MaxAdFormat)this.listener, (MaxAdViewAdapterListener)this.callback, (MaxAdapterResponseParameters)this.params, (Banner)object, (MolocoAdError.AdCreateError)object2);
        }
        case 1: {
            return MolocoMediationAdapter.b((MolocoMediationAdapter)this.activity, (MaxNativeAdAdapterListener)this.listener, (MaxAdapterResponseParameters)this.params, (Activity)this.callback, (NativeAd)object, (MolocoAdError.AdCreateError)object2);
        }
        }
        Activity activity = (Activity)this.activity;
        l listener = (l)this.listener;
        Callback2 callback = (Callback2)this.callback;
        u params = (u)this.params;
        ((Integer)object2).getClass();
        // Just before this call, the cast and getClass make a null or non-Integer second argument
        // throw. Its integer value is not passed on, and the constant 1 goes to w.f instead.
        w.f(activity, listener, callback, params, (Composer)object, 1);
        return Unit.INSTANCE;
    }
}
