package com.google.android.play.core.integrity;

import android.content.Context;

/**
 * Stand-in for Google Play Integrity's factory, which can't be had here. It creates the stand-in
 * StandardIntegrityManager.
 */
public class IntegrityManagerFactory {
    public static StandardIntegrityManager createStandard(Context context) {
        return new StandardIntegrityManager();
    }
}
