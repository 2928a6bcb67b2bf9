package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player class, which only a Unity game has. The game sets currentActivity
 * to its activity; it is null until then.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
