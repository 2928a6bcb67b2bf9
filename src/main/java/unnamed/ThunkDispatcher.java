/*
 * Packs a selector number and a payload object into one holder whose invoke call picks one of
 * twenty-nine branches by that number. Most branches cast the payload and pass it to a static
 * method, returning that method's result. The constructor sets both final fields once, and invoke
 * only reads them, so one instance takes the same branch on every call.
 */
package unnamed;

import com.inmobi.media.C0;
import com.inmobi.media.Ee;
import com.inmobi.media.Fa;
import com.inmobi.media.H1;
import com.inmobi.media.Id;
import com.inmobi.media.J3;
import com.inmobi.media.N0;
import com.inmobi.media.Ol;
import com.inmobi.media.V2;
import com.ironsource.B2;
import com.ironsource.Bc;
import com.ironsource.Mb;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource;
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.unity3d.ads.core.data.repository.AndroidMediationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.AndroidGetInitModuleListeners;
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.ads.core.domain.CommonTokenNumberProvider;
import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ThunkDispatcher implements rt {

    /**
     * Chooses the branch in invoke: values 0 to 27 pick a numbered case, and any other value,
     * negative or larger, goes to the default branch.
     */
    public final int selector;
    /**
     * Goes to the chosen branch. Its runtime type must match that branch's cast, or invoke throws
     * ClassCastException.
     */
    public final Object payload;

    /**
     * Takes the payload first and the selector second, the reverse of the field order; for
     * example, new ThunkDispatcher(x, 25) makes invoke return x.
     */
    public ThunkDispatcher(Object payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Each case that uses the payload casts it first, so a mismatch such as selector 4 with a
        // String payload fails at the cast, before any call is made.
        switch (selector) {
            case 0:
                return AndroidAdQualityVersionDataSource.a((NoClassDefFoundError) this.payload);
            case 1:
                return AndroidAdQualityVersionDataSource.b((ClassNotFoundException) this.payload);
            case 2:
                return AndroidAdQualityVersionDataSource.d((NoSuchMethodError) this.payload);
            case 3:
                return AndroidAdQualityVersionDataSource.c((AndroidAdQualityVersionDataSource) this.payload);
            case 4:
                return AndroidDiagnosticEventRepository.b((AndroidDiagnosticEventRepository) this.payload);
            case 5:
                return AndroidFullscreenWebViewAdPlayer.a((AndroidFullscreenWebViewAdPlayer) this.payload);
            case 6:
                return AndroidGetInitModuleListeners.a((AndroidGetInitModuleListeners) this.payload);
            case 7:
                return AndroidGetIsAdActivity.a((AndroidGetIsAdActivity) this.payload);
            case 8:
                return AndroidGoogleAppIdDataSource.a((AndroidGoogleAppIdDataSource) this.payload);
            case 9:
                // Cases 0 to 2 take specific error types, but this branch accepts any Throwable.
                return AndroidInitializeAdQuality.a((Throwable) this.payload);
            case 10:
                return AndroidMediationRepository.a((AndroidMediationRepository) this.payload);
            case 11:
                // Here the payload must be an object array, not a single object.
                return in0.j((Object[]) this.payload);
            case 12:
                return B2.R((B2) this.payload);
            case 13:
                return Bc.c((Bc) this.payload);
            case 14:
                return C0.b((C0) this.payload);
            case 15:
                return CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.payload);
            case 16:
                // The cast target is SessionRepository, not the class whose static method is
                // called; cases 20 and 23 also cast to a type other than the called class.
                return CommonTokenNumberProvider.a((SessionRepository) this.payload);
            case 17:
                return Ee.a((Ee) this.payload);
            case 18:
                return H1.a((H1) this.payload);
            case 19:
                return Id.a((Id) this.payload);
            case 20:
                return J3.b((com.inmobi.media.s3) this.payload);
            case 21:
                return Mb.O0((Mb) this.payload);
            case 22:
                return N0.a((N0) this.payload);
            case 23:
                return Ol.a((Fa) this.payload);
            case 24:
                xd0 polymorphicSerializer = (xd0) this.payload;
                // Builds a descriptor with the serial name kotlinx.serialization.Polymorphic, an
                // empty element-descriptor array, and a new o made from the same payload with the
                // number 25. The payload's field a is passed to jg as its second argument.
                return new jg(z10.h("kotlinx.serialization.Polymorphic", wd0.a, new SerialDescriptor[0], new o(polymorphicSerializer, 25)), polymorphicSerializer.a);
            case 25:
                // Returns the payload unchanged, with no cast.
                return this.payload;
            case 26:
                tj0 descriptor = (tj0) this.payload;
                // Passes the descriptor together with its own field k as the two arguments.
                return sd0.hashCodeImpl(descriptor, descriptor.k);
            case 27:
                return UniversalRequestDataStoreProvider.a((UniversalRequestDataStoreProvider) this.payload);
            default:
                // Takes every selector outside 0 to 27, so an out-of-range value never escapes the
                // switch; it fails only when the payload is not a V2.
                return V2.a((V2) this.payload);
        }
    }
}
