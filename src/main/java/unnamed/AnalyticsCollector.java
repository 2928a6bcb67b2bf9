/*
 * Turns player, media-load and DRM callbacks into numbered events for registered listeners, each
 * stamped with an EventTime snapshot. A callback picks a reference period: the current one, the
 * last one, or the one it was given. getEventTime or getEventTimeForWindow resolves that period to
 * a timeline and window, and createEventTime chooses a position and adds the player's present
 * state. sendEvent records the snapshot in eventTimes and dispatches it. mediaPeriodQueue holds
 * the shared period tracking, which timeline and discontinuity callbacks refresh first. setPlayer
 * must run before any callback, because every path asserts a player.
 */
package unnamed;

import android.os.Looper;
import android.util.SparseArray;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;

import java.io.IOException;
import java.util.List;

public final class AnalyticsCollector implements AnalyticsListener2 {

    public final Clock clock;
    /**
     * Stays null until setPlayer; Assertions.checkNotNull on it makes any event-producing callback
     * fail if it arrives first.
     */
    public Player player;
    public ListenerSet listeners;

    public HandlerWrapper handlerWrapper;

    /**
     * Reusable output objects for Timeline lookups. Each getWindow or getPeriodByUid call
     * overwrites them, so a value must be read out before the next lookup.
     */
    public final Timeline.Window window;
    public final Timeline.Period period;

    /**
     * Tracks periods and their timelines; its current and last period ids decide which period each
     * event is stamped with.
     */
    public final AnalyticsState mediaPeriodQueue;

    /**
     * Maps each event code to the EventTime most recently sent with it; a later event with the
     * same code overwrites the entry.
     */
    public final SparseArray eventTimes;
    public boolean pendingPositionDiscontinuity;


    public AnalyticsCollector(Clock clock) {
        this.clock = Assertions.checkNotNull(clock);
        // Starts on the current or main looper; setPlayer replaces it with a copy bound to the
        // looper it is given.
        this.listeners = new ListenerSet(Util.getCurrentOrMainLooper(), clock, new EventDispatcher4(13));
        this.period = new Timeline.Period();
        this.window = new Timeline.Window();
        // Given the same Period object as this collector, so lookups through either one overwrite
        // the shared buffer.
        this.mediaPeriodQueue = new AnalyticsState(this.period);
        this.eventTimes = new SparseArray();
    }

    @Override
    public final void onDrmSessionManagerError(int i10, MediaPeriodId mediaPeriodId, Exception drmSessionException) {
        // Callbacks that name a window and an optional period resolve their time through
        // getEventTimeForWindow, since that period may not be tracked.
        sendEvent(getEventTimeForWindow(i10, mediaPeriodId), 1024, new EventDispatcher2(12));
    }

    @Override
    public final void onDrmSessionAcquired(int i10, MediaPeriodId mediaPeriodId, int drmEventType) {
        sendEvent(getEventTimeForWindow(i10, mediaPeriodId), 1022, new EventDispatcher2(11));
    }

    /**
     * Stamps with mediaPeriodQueue.currentMediaPeriodId; when that is null, getEventTime falls
     * back to the player's current item.
     */
    public final EventTime getCurrentEventTime() {
        return getEventTime(this.mediaPeriodQueue.currentMediaPeriodId);
    }

    @Override
    public final void onLoadError(int i10, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException ioException, boolean z) {
        EventTime eventTimeForWindow = getEventTimeForWindow(i10, mediaPeriodId);
        // Unlike most callbacks here, the dispatcher receives the event time plus the load details
        // and the error, not just an int.
        sendEvent(eventTimeForWindow, 1003, new EventDispatcher2(eventTimeForWindow, loadEventInfo, mediaLoadData, ioException, z));
    }

    @Override
    public final void onDrmKeysRestored(int i10, MediaPeriodId mediaPeriodId) {
        sendEvent(getEventTimeForWindow(i10, mediaPeriodId), 1025, new EventDispatcher2(15));
    }

    /**
     * Resolves a period id to its tracked timeline and window index. An id that is null or has no
     * tracked timeline falls back to the player's current item and timeline, and the id is then
     * dropped.
     */
    public final EventTime getEventTime(MediaPeriodId mediaPeriodId) {
        Timeline timeline;
        int i;
        Timeline currentTimeline;
        Assertions.checkNotNull(this.player);


        if (mediaPeriodId == null) {
            timeline = null;
        } else {
            timeline = (Timeline) this.mediaPeriodQueue.mediaPeriodTimelines.get(mediaPeriodId);
        }

        if (mediaPeriodId == null || timeline == null) {
            i = this.player.getCurrentMediaItemIndex();
            currentTimeline = this.player.getCurrentTimeline();
            // A stale index, such as 3 against a timeline with 2 windows, swaps in Timeline.EMPTY
            // while keeping the index.
            if (i >= currentTimeline.getWindowCount()) {
                currentTimeline = Timeline.EMPTY;
            }
            mediaPeriodId = null;
        } else {
            // The window index comes from looking up the period uid in its own tracked timeline,
            // written into the shared period buffer.
            i = timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period).windowIndex;
            currentTimeline = timeline;
        }

        return createEventTime(currentTimeline, i, mediaPeriodId);
    }

    /**
     * Builds the snapshot: the event's timeline, window, period and position, plus the player's
     * current timeline, item index, current period, position and total buffered duration, all read
     * at the same moment.
     */
    public final EventTime createEventTime(Timeline timeline, int i10, MediaPeriodId mediaPeriodId) {
        long defaultPositionMs;

        // An empty timeline is given no period id, which also sends position selection to the
        // content branches below.
        if (timeline.isEmpty()) {
            mediaPeriodId = null;
        }

        long elapsedRealtime = this.clock.elapsedRealtime();
        // True only when the event refers to the timeline and media item the player is on now, so
        // the player's live position applies.
        boolean z = timeline.equals(this.player.getCurrentTimeline())
            && i10 == this.player.getCurrentMediaItemIndex();

        // For an ad, the live position is used only if the player is in that same ad group and ad
        // index; any other ad gets position 0.
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            if (z
                && this.player.getCurrentAdGroupIndex() == mediaPeriodId.adGroupIndex
                && this.player.getCurrentAdIndexInAdGroup() == mediaPeriodId.adIndexInAdGroup) {
                defaultPositionMs = this.player.getCurrentPosition();
            } else {
                defaultPositionMs = 0;
            }
        } else if (z) {
            // Content in the player's current item uses its content position. Other items use 0 on
            // an empty timeline, or else the window's default position; for example, window 1
            // while the player sits in window 0.
            defaultPositionMs = this.player.getContentPosition();
        } else if (timeline.isEmpty()) {
            defaultPositionMs = 0;
        } else {
            defaultPositionMs = timeline.getWindow(i10, this.window).getDefaultPositionMs();
        }

        MediaPeriodId mediaPeriodId2 = this.mediaPeriodQueue.currentMediaPeriodId;

        return new EventTime(
            elapsedRealtime,
            timeline,
            i10,
            mediaPeriodId,
            defaultPositionMs,

            this.player.getCurrentTimeline(),
            this.player.getCurrentMediaItemIndex(),
            mediaPeriodId2,

            this.player.getCurrentPosition(),

            this.player.getTotalBufferedDuration());
    }

    @Override
    public final void onDownstreamFormatChanged(int i10, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime eventTimeForWindow = getEventTimeForWindow(i10, mediaPeriodId);
        sendEvent(eventTimeForWindow, 1004, new EventDispatcher3(10, eventTimeForWindow, mediaLoadData));
    }

    /**
     * A tracked id goes through getEventTime. An untracked id gets Timeline.EMPTY with the given
     * window index, and createEventTime then clears the id because that timeline is empty. A null
     * id uses the player's timeline if windowIndex is within its window count, and EMPTY
     * otherwise.
     */
    public final EventTime getEventTimeForWindow(int windowIndex, MediaPeriodId mediaPeriodId) {
        Assertions.checkNotNull(this.player);
        if (mediaPeriodId != null) {
            if ((Timeline) this.mediaPeriodQueue.mediaPeriodTimelines.get(mediaPeriodId) != null) {
                return getEventTime(mediaPeriodId);
            }
            return createEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
        }
        Timeline currentTimeline = this.player.getCurrentTimeline();
        if (windowIndex >= currentTimeline.getWindowCount()) {
            currentTimeline = Timeline.EMPTY;
        }
        return createEventTime(currentTimeline, windowIndex, null);
    }

    @Override
    public final void onLoadStarted(int i10, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(getEventTimeForWindow(i10, mediaPeriodId), 1000, new EventDispatcher2(7));
    }

    @Override
    public final void onLoadCompleted(int i10, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(getEventTimeForWindow(i10, mediaPeriodId), 1001, new EventDispatcher2(9));
    }

    /**
     * Same as getCurrentEventTime but stamped with mediaPeriodQueue.lastMediaPeriodId.
     */
    public final EventTime getLastEventTime() {
        return getEventTime(this.mediaPeriodQueue.lastMediaPeriodId);
    }

    @Override
    public final void onLoadCanceled(int i10, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        sendEvent(getEventTimeForWindow(i10, mediaPeriodId), 1002, new EventDispatcher2(10));
    }

    /**
     * Records the snapshot under the event code before dispatch, then has the listener set deliver
     * the event under the same code.
     */
    public final void sendEvent(EventTime eventTime, int i10, ListenerSet.Event event) {
        this.eventTimes.put(i10, eventTime);
        this.listeners.sendEvent(i10, event);
    }

    public final void setPlayer(Player player, Looper handlerLooper) {
        // A player can be replaced only when no periods are active in mediaPeriodQueue; otherwise
        // checkState throws IllegalStateException.
        Assertions.checkState(this.player == null || this.mediaPeriodQueue.activeMediaPeriods.isEmpty());

        this.player = Assertions.checkNotNull(player);
        this.handlerWrapper = this.clock.createHandler(handlerLooper, null);
        // The copied listener set keeps the registered listeners but runs on handlerLooper, with a
        // callback built from this collector and the player.
        this.listeners = this.listeners.copy(handlerLooper, new EventDispatcher3(2, this, player));
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Audio, skip-silence, surface, video-size and volume events use the last period rather
        // than the current one.
        sendEvent(getLastEventTime(), 20, new EventDispatcher4(2));
    }

    @Override
    public final void onAudioSessionIdChanged(int i10) {
        sendEvent(getLastEventTime(), 21, new EventDispatcher4(21));
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        // Player-state events such as commands, cues, loading and repeat mode use the current
        // period.
        sendEvent(getCurrentEventTime(), 13, new EventDispatcher(23));
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        sendEvent(getCurrentEventTime(), 27, new EventDispatcher4(19));
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        sendEvent(getCurrentEventTime(), 29, new EventDispatcher4(17));
    }

    @Override
    public final void onDeviceVolumeChanged(int i10, boolean z) {
        sendEvent(getCurrentEventTime(), 30, new EventDispatcher4(11));
    }

    /**
     * Produces no event; the same holds for onLoadingChanged, onRenderedFirstFrame and
     * onPositionDiscontinuity(int).
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        sendEvent(getCurrentEventTime(), 3, new EventDispatcher(21));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        sendEvent(getCurrentEventTime(), 7, new EventDispatcher4(5));
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long j10) {
        sendEvent(getCurrentEventTime(), 18, new EventDispatcher2(16));
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i10) {
        sendEvent(getCurrentEventTime(), 1, new EventDispatcher(25));
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        sendEvent(getCurrentEventTime(), 14, new EventDispatcher4(28));
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        sendEvent(getCurrentEventTime(), 28, new EventDispatcher4(3));
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
        sendEvent(getCurrentEventTime(), 5, new EventDispatcher4(12));
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        sendEvent(getCurrentEventTime(), 12, new EventDispatcher(20));
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        sendEvent(getCurrentEventTime(), 4, new EventDispatcher4(16));
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i10) {
        sendEvent(getCurrentEventTime(), 6, new EventDispatcher4(7));
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        MediaPeriodId mediaPeriodId;
        EventTime eventTime;

        // A PlaybackException2 that carries a period id is stamped with that period; other errors
        // use the current period.
        if (playbackException instanceof PlaybackException2 && (mediaPeriodId = ((PlaybackException2) playbackException).mediaPeriodId) != null) {
            eventTime = getEventTime(mediaPeriodId);
        } else {
            eventTime = getCurrentEventTime();
        }
        sendEvent(eventTime, 10, new EventDispatcher5(eventTime, playbackException, 13));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        MediaPeriodId mediaPeriodId;
        EventTime eventTime;
        if (playbackException instanceof PlaybackException2) {
            mediaPeriodId = ((PlaybackException2) playbackException).mediaPeriodId;
        } else {
            mediaPeriodId = null;
        }
        if (mediaPeriodId != null) {
            eventTime = getEventTime(mediaPeriodId);
        } else {
            eventTime = getCurrentEventTime();
        }
        // Shares code 10 with onPlayerError, so eventTimes keeps whichever of the two was sent
        // last.
        sendEvent(eventTime, 10, new EventDispatcher4(10));
    }

    @Override
    public final void onPlayerStateChanged(boolean isPlaying, int playbackState) {
        // Sent under code -1, which eventTimes stores like any other key.
        sendEvent(getCurrentEventTime(), -1, new EventDispatcher4(1));
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        sendEvent(getCurrentEventTime(), 15, new EventDispatcher4(22));
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i10) {
        // Reason 1 clears the pending-discontinuity flag before the new period is computed.
        if (i10 == 1) {
            this.pendingPositionDiscontinuity = false;
        }

        Player checkNotNull = Assertions.checkNotNull(this.player);


        // The current period is recomputed before the event time is built, so the event is stamped
        // with the updated period rather than the one from before the discontinuity.
        this.mediaPeriodQueue.currentMediaPeriodId = AnalyticsState.findCurrentMediaPeriodId(checkNotNull, this.mediaPeriodQueue.activeMediaPeriods, this.mediaPeriodQueue.playingMediaPeriodId, this.mediaPeriodQueue.previousTimeline);

        EventTime currentEventTime = getCurrentEventTime();
        sendEvent(currentEventTime, 11, new PositionDiscontinuityDispatcher(currentEventTime, i10, oldPosition, newPosition));
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int i10) {
        sendEvent(getCurrentEventTime(), 8, new EventDispatcher4(27));
    }

    @Override
    public final void onSeekBackIncrementChanged(long j10) {
        sendEvent(getCurrentEventTime(), 16, new EventDispatcher2(6));
    }

    @Override
    public final void onSeekForwardIncrementChanged(long j10) {
        sendEvent(getCurrentEventTime(), 17, new EventDispatcher2(19));
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        sendEvent(getCurrentEventTime(), 9, new EventDispatcher2(3));
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        sendEvent(getLastEventTime(), 23, new EventDispatcher(26));
    }

    @Override
    public final void onSurfaceSizeChanged(int i10, int i11) {
        sendEvent(getLastEventTime(), 24, new EventDispatcher2(4));
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Player checkNotNull = Assertions.checkNotNull(this.player);


        // The current period is found using the tracked previousTimeline before updateTimeline
        // receives the player's new timeline. The event is built only after both steps, so it
        // reflects the updated tracking.
        this.mediaPeriodQueue.currentMediaPeriodId = AnalyticsState.findCurrentMediaPeriodId(checkNotNull, this.mediaPeriodQueue.activeMediaPeriods, this.mediaPeriodQueue.playingMediaPeriodId, this.mediaPeriodQueue.previousTimeline);

        this.mediaPeriodQueue.updateTimeline(checkNotNull.getCurrentTimeline());

        sendEvent(getCurrentEventTime(), 0, new EventDispatcher(24));
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        sendEvent(getCurrentEventTime(), 19, new EventDispatcher2(17));
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        sendEvent(getCurrentEventTime(), 2, new EventDispatcher4(0));
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        EventTime lastEventTime = getLastEventTime();
        // The dispatcher carries the new video size along with the event time.
        sendEvent(lastEventTime, 25, new EventDispatcher5(lastEventTime, videoSize, 14));
    }

    @Override
    public final void onVolumeChanged(float f) {
        sendEvent(getLastEventTime(), 22, new EventDispatcher(27));
    }

    @Override
    public final void onDrmSessionReleased(int i10, MediaPeriodId mediaPeriodId) {
        sendEvent(getEventTimeForWindow(i10, mediaPeriodId), 1027, new EventDispatcher2(13));
    }

    @Override
    public final void onDrmKeysLoaded(int i10, MediaPeriodId mediaPeriodId) {
        sendEvent(getEventTimeForWindow(i10, mediaPeriodId), 1023, new EventDispatcher2(14));
    }

    @Override
    public final void onCues(List list) {
        EventTime currentEventTime = getCurrentEventTime();
        // List-based cue callback: it uses the same code 27 as onCues(CueGroup), but its
        // dispatcher carries the cue list and the event time.
        sendEvent(currentEventTime, 27, new CuesEventDispatcher(currentEventTime, list));
    }

    @Override
    public final void onPositionDiscontinuity(int i10) {
    }
}
