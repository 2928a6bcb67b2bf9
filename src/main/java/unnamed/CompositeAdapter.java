/*
 * Gathers many single-method adapters from the media, Firebase and data-transport libraries into
 * one class. An int variant, fixed at construction, selects the behaviour where an interface
 * method has more than one target. fromBundle, getDebugPreviewSurfaceView and invoke switch on
 * variant. buildCacheKey, apply, createProgressiveMediaExtractor and processRegistrar ignore it
 * and forward straight to a library call or to the argument. The static throw helpers join a
 * message with their values and always throw, so no call to them returns normally.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceView;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.io.EOFException;
import java.security.GeneralSecurityException;
import java.util.List;

public final class CompositeAdapter implements ChunkExtractor.Factory, CacheKeyFactory, androidx.media3.datasource.cache.CacheKeyFactory, Bundleable.Creator, ComponentRegistrarProcessor, Transformer, DebugViewProvider, androidx.media3.common.DebugViewProvider, ListenerSet.Event {
    /**
     * Values with their own branch are 12 and 16 in fromBundle, 20 in getDebugPreviewSurfaceView,
     * and 22 through 27 in invoke. Any other value takes each switch's default branch or the code
     * after it.
     */
    public final int variant;

    /**
     * The constructors taking an EventTime discard all their arguments and only fix variant, here
     * 27; the others use 25, 24 and 28, or take variant directly.
     */
    public CompositeAdapter(AnalyticsListener.EventTime eventTime, int n, boolean flag) {
        this.variant = 27;
    }

    public CompositeAdapter(AnalyticsListener.EventTime eventTime, long l) {
        this.variant = 25;
    }

    public CompositeAdapter(AnalyticsListener.EventTime eventTime, Object value, int variant) {
        this.variant = variant;
    }

    public CompositeAdapter(AnalyticsListener.EventTime eventTime, boolean flag, int n) {
        this.variant = 24;
    }

    public CompositeAdapter(int variant) {
        this.variant = variant;
    }

    public CompositeAdapter(int n, long l, AnalyticsListener.EventTime eventTime) {
        this.variant = 28;
    }

    /**
     * In the source, "\\n" is a backslash followed by n, not a line break. For limit 8 and content
     * ab, the message reads backslash-n not found: limit=8 content=ab followed by an ellipsis
     * character.
     */
    public static final void throwNewlineNotFound(long limit, Object content) throws EOFException {
        throw new EOFException("\\n not found: limit=" + limit + " content=" + content + "\u2026");
    }

    public static final void throwAssertion(Object detail) {
        throw new AssertionError((Object)detail);
    }

    public static final void throwIllegalArgumentForKey(Object value, Object key, String message) {
        throw new IllegalArgumentException(message + value + " for key \"" + key + '\"');
    }

    public static final void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static final void throwIllegalArgumentWithFloat(String message, float value, Object suffix) {
        throw new IllegalArgumentException(message + value + suffix);
    }

    public static final void throwIllegalArgumentWithParts(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(message + first + second + third);
    }

    public static final void throwGeneralSecurity(Object first, Object second, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + first + second);
    }

    public static final void throwInvalidArgument(Object value, String message) {
        throw new IllegalArgumentException((message + value).toString());
    }

    public static final void throwIllegalState(Object first, Object second, String message) {
        throw new IllegalStateException((message + first + second).toString());
    }

    public static final void throwIllegalStateWithValue(int value, String message) {
        throw new IllegalStateException((message + value).toString());
    }

    /**
     * The message is laid out as message, first, middle, second, then a closing parenthesis.
     * Message "size mismatch (", first 3, middle ", " and second 5 give "size mismatch (3, 5)".
     */
    public static final void throwIllegalArgumentWithPair(int first, String message, int second, Object middle) {
        throw new IllegalArgumentException((message + first + middle + second + ')').toString());
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        String string = dataSpec.key;
        if (string != null) {
            return string;
        }
        return dataSpec.uri.toString();
    }

    @Override
    public String buildCacheKey(com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        return CacheKeyFactory.c(dataSpec);
    }

    @Override
    public Object apply(Object object) {
        CrashlyticsReport crashlyticsReport = (CrashlyticsReport)object;
        return DataTransportCrashlyticsReportSender.a(crashlyticsReport);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int n, Format format, boolean flag, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.a(n, format, flag, list, trackOutput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Variant 16 builds a Cue, and variant 12 leaves the switch to reach ColorInfo.a. Every
        // other variant, including 0, builds a CueGroup.
        switch (this.variant) {
            default: {
                return CueGroup.a(bundle);
            }
            case 16: {
                return Cue.a(bundle);
            }
            case 12: 
        }
        return ColorInfo.a(bundle);
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Only variant 20 uses the exoplayer2 provider's d. Every other variant uses the media3
        // provider's b, with the same width and height.
        switch (this.variant) {
            default: {
                return androidx.media3.common.DebugViewProvider.b(width, height);
            }
            case 20: 
        }
        return DebugViewProvider.d(width, height);
    }

    @Override
    public void invoke(Object object) {
        AnalyticsListener analyticsListener = (AnalyticsListener)object;
        // Whatever the variant, each branch only dereferences the listener through getClass, so a
        // null listener throws NullPointerException and nothing else happens. Case 22 reaches the
        // same call after the switch.
        switch (this.variant) {
            default: {
                analyticsListener.getClass();
                return;
            }
            case 27: {
                analyticsListener.getClass();
                return;
            }
            case 26: {
                analyticsListener.getClass();
                return;
            }
            case 25: {
                analyticsListener.getClass();
                return;
            }
            case 24: {
                analyticsListener.getClass();
                return;
            }
            case 23: {
                analyticsListener.getClass();
                return;
            }
            case 22: 
        }
        analyticsListener.getClass();
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's components as the registrar gives them, without filtering.
        return componentRegistrar.getComponents();
    }
}
