/*
 * Public entry points for the Unity side: each method forwards to a static service such as Logger,
 * QueueService, PlaytimeService, StorageService, URLService or Pulse, often after logging the
 * argument. _SetContext must run before _Initialize because it hands the activity to Pulse, which
 * builds its integrity manager from it. _SetContext also subscribes this object to every activity
 * lifecycle event. The lifecycle handlers only record in PlaytimeService whether the Unity
 * activity or another activity is online, while lost focus and pause flush queued pulses.
 */
package com.torviria.pulseandroid;

import android.app.Activity;

import androidx.annotation.NonNull;

public class PulseExposer {
    private Activity activity;

    //region Ext
    public void _DisableLogs() {
        Logger.setLogsEnabled(false);
    }

    public void _EnableLogs() {
        Logger.setLogsEnabled(true);
    }

    public void _EnqueuePulse(String payload, boolean attemptMMPInformationCapture) {
        Logger.log("Enqueuing data: " + payload);
        // Only appends to the queue; the payload goes out later, when the QueueService timer fires
        // or when focus is lost or the app pauses.
        QueueService.Enqueue(payload);
    }

    public int _GetEnvironmentType() {
        return URLService.environmentType;
    }

    public int _GetSessionCount() {
        return PlaytimeService.getSessionCount();
    }

    public int _GetSessionPlaytime() {
        return PlaytimeService.getSessionPlaytime();
    }

    public void _ImmediatePulse(String payload) {
        Logger.log("Sending data immediately. " + payload);
        // Bypasses the queue: the payload is wrapped alone in a fresh PulsePayload with the
        // current metadata and timestamp and sent at once.
        NetworkService.transmitPulse(PulsePayload.Create().WithData(payload));
    }

    public void _Initialize(String cloudNumber, CSharpAction onInitializedCallback, CSharpAction onIntegrityReadyCallback) {
        // Requires _SetContext first; see Pulse.Initialize for the order in which the two
        // callbacks fire.
        Pulse.Initialize(cloudNumber, onInitializedCallback, onIntegrityReadyCallback);
    }

    public boolean _IsDeviceSupported() {
        return true;
    }

    public boolean _IsDeviceVerified() {
        return true;
    }

    public void _MMPInformationPulse(String payload) {
        Logger.log("Sending MMP Information. payload: " + payload);
        NetworkService.transmitMMPInformation(payload);
    }

    public void _OnUnityGainFocus() {
        Logger.log("UnityCallback gain focus.");
    }

    public void _OnUnityLostFocus() {
        Logger.log("UnityCallback lost focus.");
        // Losing focus flushes the queued pulses and also sends playtime, while a pause flushes
        // only the queue.
        QueueService.SendQueuedData();
        PlaytimeService.sendPlaytime();
    }

    public void _OnUnityPause() {
        Logger.log("UnityCallback paused.");
        QueueService.SendQueuedData();
    }

    public void _OnUnityQuit() {
        Logger.log("UnityCallback quit.");
    }

    public void _OnUnityResume() {
        Logger.log("UnityCallback resume.");
    }

    public void _SetAppIdentifier(String appIdentifier) {
        Logger.log("Setting App identifier: " + appIdentifier);
        StorageService.setString("pulse.appId", appIdentifier);
    }

    public void _SetContext(Activity activity) {
        // Passes the same activity to three services, then subscribes seven listeners, one per
        // lifecycle event, each forwarding to a private handler below.
        this.activity = activity;
        LifecycleObserver.SetContext(activity);
        StorageService.SetContext(activity);
        Pulse.SetContext(activity);

        LifecycleObserver.activityCreated.addListener(target -> _OnActivityCreated(target));
        LifecycleObserver.activityStarted.addListener(target -> _OnActivityStarted(target));
        LifecycleObserver.activityResumed.addListener(target -> _OnActivityResumed(target));
        LifecycleObserver.activityPaused.addListener(target -> _OnActivityPaused(target));
        LifecycleObserver.activityStopped.addListener(target -> _OnActivityStopped(target));
        LifecycleObserver.activitySaveInstanceState.addListener(target -> _OnActivitySaveInstanceState(target));
        LifecycleObserver.activityDestroyed.addListener(target -> _OnActivityDestroyed(target));

    }

    public void _SetDeviceId(String deviceId) {
        Logger.log("Setting Device Identifier: " + deviceId);
        StorageService.setString("pulse.deviceId", deviceId);
    }

    public void _SetEndpointType(int endpointType) {
        Logger.log("Setting endpoint type to: " + String.valueOf(endpointType));
        URLService.endpointType = endpointType;
    }

    public void _SetEnvironmentType(int environmentType) {
        Logger.log("Setting environment type to: " + String.valueOf(environmentType));
        URLService.environmentType = environmentType;
    }

    public void _SetMetadata(String metadata) {
        // PulsePayload.Create copies Metadata.value when a payload is built, so only payloads
        // created after this call carry the new value.
        Metadata.value = metadata;
        Logger.log("Meta data is set to: " + Metadata.value);
    }

    public void _SetPlaytimeSendInterval(int newInterval) {
        Logger.log("Setting playtime send interval to: " + String.valueOf(newInterval));
        PlaytimeService.setPlaytimeSendInterval(newInterval);
    }

    public void _SetPulseQueueSize(int newQueueSize) {
        Logger.log("Settings queue size: " + newQueueSize);
        // The timer flushes once the queue holds more than this many items; with the default 3,
        // the flush comes on the first tick after the fourth entry.
        QueueService.batchSize = newQueueSize;
    }

    public void _SetPulseQueueTimer(int newQueueTimerThreshold) {
        Logger.log("Settings queue timer: " + newQueueTimerThreshold);
        // Compared in seconds against a counter that grows by 3 on each 3-second tick; with 15,
        // the queue flushes on the tick where the counter reaches 18.
        QueueService.timerThreshold = newQueueTimerThreshold;
    }

    public void _SetUserExistBeforeSDK(boolean userExistBeforeSDK) {
        Logger.log("Settings user exist before SDK: " + userExistBeforeSDK);
        StorageService.setBool("pulse.userExistBeforeSdk", userExistBeforeSDK);
    }

    public void _SuppressErrors() {
        // Only switches suppression on; nothing in this class turns it back off.
        Logger.setErrorSuppress(true);
    }


    //endregion
    //region Lifecycle

    private void _OnActivityCreated(@NonNull Activity activity) {
        // Created, started and resumed mark the matching side online; paused, stopped, save-state
        // and destroyed below mark it offline.
        if (isUnityActivity(activity)) {
            PlaytimeService.setUnityActivityOnline(true);
        } else {
            PlaytimeService.setAdActivityOnline(true);
        }
    }

    private void _OnActivityStarted(@NonNull Activity activity) {
        if (isUnityActivity(activity)) {
            PlaytimeService.setUnityActivityOnline(true);
        } else {
            PlaytimeService.setAdActivityOnline(true);
        }
    }

    private void _OnActivityResumed(@NonNull Activity activity) {


        if (isUnityActivity(activity)) {
            PlaytimeService.setUnityActivityOnline(true);
        } else {
            PlaytimeService.setAdActivityOnline(true);
        }
    }

    private void _OnActivityPaused(@NonNull Activity activity) {

        if (isUnityActivity(activity)) {
            PlaytimeService.setUnityActivityOnline(false);
        } else {
            PlaytimeService.setAdActivityOnline(false);
        }
    }


    private void _OnActivityStopped(@NonNull Activity activity) {
        if (isUnityActivity(activity)) {
            PlaytimeService.setUnityActivityOnline(false);
        } else {
            PlaytimeService.setAdActivityOnline(false);
        }
    }

    private void _OnActivitySaveInstanceState(@NonNull Activity activity) {
        // Saving instance state counts as going offline, the same as pause and stop.
        if (isUnityActivity(activity)) {
            PlaytimeService.setUnityActivityOnline(false);
        } else {
            PlaytimeService.setAdActivityOnline(false);
        }
    }

    private void _OnActivityDestroyed(@NonNull Activity activity) {
        if (isUnityActivity(activity)) {
            PlaytimeService.setUnityActivityOnline(false);
        } else {
            PlaytimeService.setAdActivityOnline(false);
        }
    }

    //endregion
    private boolean isUnityActivity(Activity activity) {
        // An activity counts as Unity when its local class name contains "unityplayeractivity" in
        // any case, e.g. "UnityPlayerActivity"; every other activity is treated as an ad activity.
        return activity.getLocalClassName().toLowerCase().contains("unityplayeractivity");
    }

}
