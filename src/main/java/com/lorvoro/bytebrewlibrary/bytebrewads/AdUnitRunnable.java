package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * Opcodes 0 and 1 need an AdUnit, while any other opcode needs a VideoAdActivity. A different
 * object throws ClassCastException when the task runs.
 */
public final class AdUnitRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                AdCacheManager.notifyVerifiedAdLoaded((AdUnit)this.target);
                break;
            }
            case 1: {
                AdCacheManager.notifyCachedAdLoaded((AdUnit)this.target);
                break;
            }
            default: {
                VideoAdActivity.runPageFinishedPlaybackReport((VideoAdActivity)this.target);
            }
        }
    }
    public AdUnitRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
}
