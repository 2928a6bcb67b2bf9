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
        int switchValue = this.opcode;
        Object argument = this.argument;
        Object target = this.target;
        switch (switchValue) {
            case 0: {
                AdBridge.runBridgeStringCase0((AdBridge)target, (String)argument);
                break;
            }
            case 1: {
                AdBridge.runBridgeStringCase1((AdBridge)target, (String)argument);
                break;
            }
            case 2: {
                AdBridge.runBridgeStringCase2((AdBridge)target, (String)argument);
                break;
            }
            default: {
                LorvoRoAdsInitializer.invokeStartAdsSession((LorvoRoAdsInitializer)target, (Context)argument);
            }
        }
    }
    /**
     * The order is opcode, target, argument, for example (3, this, context) from
     * LorvoRoAdsInitializer.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }
}
