package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * Opcodes 0 and 1 need an AdUnit, while any other opcode needs a VideoAdActivity$5. A different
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
                VideoAdActivity$5.runPageFinishedPlaybackReport((VideoAdActivity$5)t);
            }
        }
    }
    public AdUnitRunnable(Object unit, int i) {
        this.opcode = i;
        this.unit = unit;
    }
}
