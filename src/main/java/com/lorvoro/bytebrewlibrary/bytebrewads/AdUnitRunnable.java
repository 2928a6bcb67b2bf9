package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * Opcodes 0 and 1 need an AdUnit, while any other opcode needs a VideoAdActivity. A different
 * object throws ClassCastException when the task runs.
 */
public final class AdUnitRunnable implements Runnable {
    public final int opcode;
    public final Object unit;
    
    @Override
    public final void run() {
        int switchValue = this.opcode;
        Object t = this.unit;
        switch (switchValue) {
            case 0: {
                AdCacheManager.notifyVerifiedAdLoaded((AdUnit)t);
                break;
            }
            case 1: {
                AdCacheManager.notifyCachedAdLoaded((AdUnit)t);
                break;
            }
            default: {
                VideoAdActivity.runPageFinishedPlaybackReport((VideoAdActivity)t);
            }
        }
    }
    public AdUnitRunnable(Object unit, int i) {
        this.opcode = i;
        this.unit = unit;
    }
}
