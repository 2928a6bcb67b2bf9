/*
 * Adapts a Media3 Player.Listener to the small Callbacks interface. Only onIsPlayingChanged,
 * onPlaybackStateChanged, onPlayerError and onEvents are forwarded. Each forward is skipped when
 * the callback is null. Every other listener method has an empty body, so those player events are
 * dropped. @Keep stops code shrinking from removing or renaming the class.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelectionArray;

import java.util.List;

@Keep
class StablePlayerListener implements Player.Listener {
    /**
     * Set once in the constructor and may be null, which is why every forwarding method checks it.
     */
    private final Callbacks cb;
    
    /**
     * Passing null gives a listener that ignores every event.
     */
    public StablePlayerListener(Callbacks cb) {
        this.cb = cb;
    }
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The boolean is passed through unchanged, so the callback sees each playing or
        // not-playing transition exactly as the player reports it.
        if (this.cb != null) {
            this.cb.onIsPlayingChanged(isPlaying);
        }
    }
    @Override
    public void onPlaybackStateChanged(int state) {
        // The raw Player state constant is forwarded. For example, Player.STATE_ENDED arrives as 4
        // and Player.STATE_READY as 3.
        if (this.cb != null) {
            this.cb.onPlaybackStateChanged(state);
        }
    }
    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // The same PlaybackException instance the player raised is handed on without wrapping.
        if (this.cb != null) {
            this.cb.onPlayerError(error);
        }
    }
    @Override
    public void onEvents(Player player, Player.Events events) {
        // The player calls onEvents after the individual callbacks above for the same batch. A
        // callback that handles both will therefore see these changes twice.
        if (this.cb != null) {
            this.cb.onEvents(player, events);
        }
    }
    @Override
    public void onTracksChanged(Tracks tracks) {
    }
    @UnstableApi
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }
    @Override
    public void onCues(CueGroup cueGroup) {
    }
    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }
    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }
    @Override
    public void onVolumeChanged(float volume) {
    }
    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }
    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }
    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
    }
    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
    }
    @UnstableApi
    public void onStaticMetadataChanged(List<Metadata> metadataList) {
    }
    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }
    @Override
    public void onRenderedFirstFrame() {
    }
    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }
    @Override
    public void onIsLoadingChanged(boolean isLoading) {
    }
    @UnstableApi
    @Override
    public void onLoadingChanged(boolean isLoading) {
    }
    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }
    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }
    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }
    @UnstableApi
    @Override
    public void onPositionDiscontinuity(int reason) {
    }
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }
    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }
    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }
    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }
    /**
     * Also fires with null when an error clears. That is not forwarded, so the callback learns of
     * new errors but not of recovery.
     */
    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }
    public void onPlayerError(ExoPlaybackException error) {
    }
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }
    @UnstableApi
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }
    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }
    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }
    public void onSeekProcessed() {
    }
    @UnstableApi
    @Override
    public void onCues(List<Cue> cues) {
    }

    /**
     * Implemented by the owner of the player. Its methods run on whatever thread the player
     * delivers listener events on, the player's application looper.
     */
    public interface Callbacks {
        /**
         * Receives the player itself, so the implementer can query its current state while
         * handling a batch of events.
         */
        void onEvents(Player player, Player.Events events);

        void onIsPlayingChanged(boolean isPlaying);

        void onPlaybackStateChanged(int playbackState);

        void onPlayerError(@NonNull PlaybackException error);
    }

}
