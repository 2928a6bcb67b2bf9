package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * Opcode 0 runs reportPreloadCacheFailure and every other value runs
 * reportPreloadExecutionFailure. Both receive adUnitID, adType and isCTRLOnly in the same order.
 */
public final class AdCacheRunnable implements Runnable {
    public final int opcode;
    public final String adUnitID;
    public final String adType;
    public final boolean isCTRLOnly;
    
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                AdCacheManager.reportPreloadCacheFailure(this.adUnitID, this.adType, this.isCTRLOnly);
                break;
            }
            default: {
                AdCacheManager.reportPreloadExecutionFailure(this.adUnitID, this.adType, this.isCTRLOnly);
            }
        }
    }
    /**
     * Here the opcode is the last parameter, unlike in the other runnables.
     */
    public AdCacheRunnable(String adUnitID, String adType, boolean isCTRLOnly, int opcode) {
        this.opcode = opcode;
        this.adUnitID = adUnitID;
        this.adType = adType;
        this.isCTRLOnly = isCTRLOnly;
    }
}
