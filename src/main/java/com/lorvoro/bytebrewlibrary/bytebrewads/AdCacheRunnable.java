package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * Opcode 0 runs reportPreloadCacheFailure and every other value runs
 * reportPreloadExecutionFailure. Both receive first, second and flag in the same order.
 */
public final class AdCacheRunnable implements Runnable {
    public final int opcode;
    public final String first;
    public final String second;
    public final boolean flag;
    
    @Override
    public final void run() {
        int switchValue = this.opcode;
        String local3;
        switch (switchValue) {
            case 0: {
                local3 = this.second;
                boolean local2 = this.flag;
                AdCacheManager.reportPreloadCacheFailure(this.first, local3, local2);
                break;
            }
            default: {
                local3 = this.second;
                boolean local1 = this.flag;
                AdCacheManager.reportPreloadExecutionFailure(this.first, local3, local1);
            }
        }
    }
    /**
     * Here the opcode is the last parameter, unlike in the other runnables.
     */
    public AdCacheRunnable(String str1, String str2, boolean z, int i) {
        this.opcode = i;
        this.first = str1;
        this.second = str2;
        this.flag = z;
    }
}
