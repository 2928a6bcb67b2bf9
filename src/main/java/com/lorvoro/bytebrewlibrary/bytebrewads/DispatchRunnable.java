package com.lorvoro.bytebrewlibrary.bytebrewads;

import android.content.Context;

/**
 * Opcodes 0 to 2 need an AdBridge target and a String argument. Any other opcode needs a
 * LorvoRoAdsInitializer and a Context; a mismatched pair throws ClassCastException on the running
 * thread.
 */
public final class DispatchRunnable implements Runnable {
    public final int opcode;
    public final Object argument;
    public final Object target;
    
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                AdBridge.runSeek((AdBridge)this.target, (String)this.argument);
                break;
            }
            case 1: {
                AdBridge.runSetVolume((AdBridge)this.target, (String)this.argument);
                break;
            }
            case 2: {
                AdBridge.runSetPlaybackRate((AdBridge)this.target, (String)this.argument);
                break;
            }
            default: {
                LorvoRoAdsInitializer.invokeStartAdsSession((LorvoRoAdsInitializer)this.target, (Context)this.argument);
            }
        }
    }
    /**
     * The order is opcode, target, argument, for example (3, this, context) from
     * LorvoRoAdsInitializer.
     */
    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }
}
