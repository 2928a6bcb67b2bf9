package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's game activity: a plain activity with the name that the libraries look
 * for.
 */
public class UnityPlayerActivity extends Activity {
}
