/*
 * Bundles several ExoPlayer and Media3 callback interfaces into one class, so one small object can
 * act as a DRM event consumer, a listener-set event, a Bundleable creator, an extractor
 * constructor supplier or a track selection invalidation listener. The final kind field, fixed at
 * construction, picks the branch inside each method, and each method checks only its own range of
 * values. Static helpers at the end build exception messages and throw them, including a checked
 * IOException passed through a method that declares none.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.Extractor;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CallbackDispatcher2 implements ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, ListenerSet.IterationFinishedEvent,
        Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Bundleable.Creator,
        TrackSelector.InvalidationListener {
    // Selects which callback this instance performs.
    public final int kind;

    @Override
    public final void accept(Object obj) {
        // Kind 16 reports keys restored and kind 17 keys removed. Every other kind, including
        // values used by the other methods here, reports keys loaded.
        switch (this.kind) {
            case 16:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            case 17:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.kind) {
            case 0:
                analyticsListener.getClass();
                return;
            case 1:
                analyticsListener.getClass();
                return;
            case 2:
                analyticsListener.getClass();
                return;
            case 4:
                analyticsListener.getClass();
                return;
            case 5:
                analyticsListener.getClass();
                return;
            case 6:
                analyticsListener.getClass();
                return;
            case 7:
                analyticsListener.getClass();
                return;
            case 9:
                analyticsListener.getClass();
                return;
            case 10:
                analyticsListener.getClass();
                return;
            case 11:
                analyticsListener.getClass();
                return;
            case 12:
                analyticsListener.getClass();
                return;
            case 13:
                analyticsListener.getClass();
                return;
            case 14:
                analyticsListener.getClass();
                return;
            default:
                analyticsListener.getClass();
                return;
        }
    }

    @Override
    public final void invoke(Object obj, androidx.media3.common.FlagSet flagSet) {
    }

    public CallbackDispatcher2(int kind) {
        this.kind = kind;
    }

    public CallbackDispatcher2(int kind, long j, AnalyticsListener.EventTime eventTime) {
        this.kind = kind;
    }

    public CallbackDispatcher2(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
    }

    public CallbackDispatcher2(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
    }

    public CallbackDispatcher2(AnalyticsListener.EventTime eventTime, Object obj, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // Casts the listener to the exoplayer2 AnalyticsListener type and forwards it, with the
        // flag set, to a static collector method; kind is not consulted.
        DefaultAnalyticsCollector.g((com.google.android.exoplayer2.analytics.AnalyticsListener) obj, flagSet);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 24 decodes track selector parameters, 25 a selection override, and any other kind
        // device info, each read from the given bundle.
        switch (this.kind) {
            case 24:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 25:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            default:
                return DeviceInfo.a(bundle);
        }
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Constructor cls;
        // Kinds 19 and 21 delegate to static helpers of the exoplayer2 factory. Kind 20 and the
        // default look up optional media3 decoder classes by name, so a missing class surfaces as
        // ClassNotFoundException from this method.
        switch (this.kind) {
            case 19:
                return DefaultExtractorsFactory.b();
            case 20:
                int[] ignored = androidx.media3.extractor.DefaultExtractorsFactory.f;
                cls = null;
                // The FLAC extractor is only offered when its native library is available.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
                    // The returned constructor takes a single int argument.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                // Only a Boolean TRUE result counts as available; for null or FALSE, callers get
                // null rather than an exception and must check for it.
                return cls;
            case 21:
                return DefaultExtractorsFactory.c();
            default:
                int[] alsoIgnored = androidx.media3.extractor.DefaultExtractorsFactory.f;
                // Unlike the FLAC case there is no availability check: the no-argument constructor
                // is returned whenever the class is present.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(null);
        }
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        // Delegates to a static DownloadHelper method; kind plays no part.
        DownloadHelper.d();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so at runtime the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...) so the
        // compiler sees that path end.
        throw (T) th;
    }

    public static void throwSslMismatch(Object hostname, Object subjectAltNames) throws SSLPeerUnverifiedException {
        // Example: hostname h and names [a, b] give "Certificate for <h> doesn't match any of the
        // subject alternative names: [a, b]". A null argument is appended as the text null.
        StringBuilder sb = new StringBuilder("Certificate for <");
        sb.append(hostname);
        sb.append("> doesn't match any of the subject alternative names: ");
        sb.append(subjectAltNames);
        throw new SSLPeerUnverifiedException(sb.toString());
    }

    /**
     * This always throws. The message is prefix followed by the three objects with no separators,
     * so ("x=", 1, 2, 3) gives "x=123".
     */
    public static void failWithMessage(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new AssertionError(sb.toString());
    }

    public static void wrapIoException(String message, Throwable cause) {
        // The IOException keeps message and cause and reaches callers undeclared. Because the
        // signature names no IOException, the compiler rejects catching IOException around a call
        // to this alone, so callers must catch Exception or Throwable.
        throw rethrowUnchecked(new IOException(message, cause));
    }
}
