package com.torviria.pulseandroid;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Counts the seconds during which the game's or an ad's activity is online, and the sessions
 * (one for each run). The session's playtime goes to the playtime route every send interval and
 * when sendPlaytime is called.
 */
public class PlaytimeService {
    private static final String SESSION_COUNT_KEY = "pulse.sessionCount";
    private static volatile boolean unityActivityOnline;
    private static volatile boolean adActivityOnline;
    private static volatile int sessionPlaytime;
    private static volatile int secondsSinceSend;
    private static volatile int playtimeSendInterval = 60;
    private static Timer timer;

    /**
     * Starts a session: the stored count grows by one, and the playtime of the session starts at
     * zero.
     */
    public static synchronized void run() {
        StorageService.setInt(SESSION_COUNT_KEY, StorageService.getInt(SESSION_COUNT_KEY, 0) + 1);
        sessionPlaytime = 0;
        secondsSinceSend = 0;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tick();
            }
        }, 1000, 1000);
    }

    private static synchronized void tick() {
        if (!unityActivityOnline && !adActivityOnline) return;
        sessionPlaytime++;
        secondsSinceSend++;
        if (secondsSinceSend >= playtimeSendInterval) {
            sendPlaytime();
        }
    }

    public static int getSessionCount() {
        return StorageService.getInt(SESSION_COUNT_KEY, 0);
    }

    public static int getSessionPlaytime() {
        return sessionPlaytime;
    }

    public static synchronized void sendPlaytime() {
        secondsSinceSend = 0;
        String data = "{\"sessionCount\":" + getSessionCount() + ",\"sessionPlaytime\":" + sessionPlaytime + "}";
        Logger.log("Sending playtime: " + data);
        NetworkService.transmitPlaytime(PulsePayload.Create().WithData(data).serialize());
    }

    public static void setPlaytimeSendInterval(int newInterval) {
        playtimeSendInterval = newInterval;
    }

    public static void setUnityActivityOnline(boolean online) {
        unityActivityOnline = online;
    }

    public static void setAdActivityOnline(boolean online) {
        adActivityOnline = online;
    }
}
