/*
 * Bound zero-argument function reference whose invoke performs one of fourteen actions on its
 * receiver, chosen by kind. Two kinds provide a service; the rest drive ad renderers and
 * controllers through click, skip, close, destroy, clear and release steps. Action-only cases
 * return Unit, and the two provider cases return the provided value. The receiver must have the
 * type its kind expects, or the cast throws ClassCastException.
 */
package com.moloco.sdk.internal.error.crash.delivery;

import com.moloco.sdk.internal.publisher.nativead.NativeAdController;
import com.moloco.sdk.internal.services.ServiceProvider;
import com.moloco.sdk.internal.services.ServiceProviderImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdPlaybackStateHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdViewContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdViewStateHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.BaseAdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FullscreenAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdEvent;

import unnamed.ObservableValue;
import unnamed.SuspendBlock;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.CancelChecker;

public final class ReceiverActionFunction extends FunctionReference implements Function0 {
    public final int kind;

    public ReceiverActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The receiver is the object bound when this reference was created; each case casts it to
        // the type that kind needs.
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
                return ((ServiceProviderImpl) target).provide();
            // Handles a click on the native ad as a whole.
            case 1:
                ((NativeAdController) target).handleGeneralAdClick();
                return unit;
            case 2:
                VastAdController vastController = (VastAdController) target;
                // The controller is finished first and SKIP is sent afterwards; keep this order if
                // either step changes.
                vastController.finish();
                vastController.sendEvent(VastAdEvent.SKIP);
                return unit;
            // Does the same as kind 0, but the receiver is first typed as the ServiceProvider
            // interface; it still has to be a ServiceProviderImpl for the second cast.
            case 3:
                return ((ServiceProviderImpl) ((ServiceProvider) target)).provide();
            // Destroys the renderer outright, unlike kind 5, which only signals a close request.
            case 4:
                ((BaseAdRenderer) target).destroy();
                return unit;
            case 5:
                BaseAdRenderer renderer = (BaseAdRenderer) target;
                // Requests a close by setting the closeRequested state to TRUE rather than tearing
                // anything down here.
                renderer.closeRequested.updateState(null, Boolean.TRUE);
                return unit;
            case 6:
                AdViewStateHolder viewState = (AdViewStateHolder) target;
                ObservableValue shownState = viewState.shownState;
                // Marks the ad view as no longer shown.
                shownState.updateState(null, Boolean.FALSE);
                return unit;
            case 7:
                AdPlaybackStateHolder playbackState = (AdPlaybackStateHolder) target;
                // Playback is marked finished before it is marked not shown; both updates happen
                // on the same holder.
                playbackState.finishedState.updateState(null, Boolean.TRUE);
                playbackState.shownState.updateState(null, Boolean.FALSE);
                return unit;
            case 8:
                MraidController mraidController = (MraidController) target;
                // Hands a SuspendBlock carrying the SkipOrClose event to the controller's scope
                // through CancelChecker.launch.
                CancelChecker.launch(mraidController.scope, null,
                        new SuspendBlock(mraidController, MraidAdEvent.SkipOrClose, null, 20),
                        3);
                InlineInstallHandler installHandler = mraidController.inlineInstaller;
                // The inline installer may be absent; only when it is present is it handed an
                // empty string.
                if (installHandler != null) {
                    installHandler.handle("");
                }
                return unit;
            case 9:
                // Close is a static method on StaticAdRenderer that takes the renderer as its
                // argument.
                StaticAdRenderer.close((StaticAdRenderer) target);
                return unit;
            // Closes the fullscreen controller.
            case 10:
                ((FullscreenAdController) target).close();
                return unit;
            // Forwards a button click to the VAST controller.
            case 11:
                ((VastAdController) target).onButtonClick();
                return unit;
            // Clears the container's ad view by setting it to null; the container itself stays
            // usable, unlike the default case.
            case 12:
                ((AdViewContainer) target).setAdView(null);
                return unit;
            // Any kind above 12 or below 0 releases the container.
            default:
                ((AdViewContainer) target).release();
                return unit;
        }
    }
}
