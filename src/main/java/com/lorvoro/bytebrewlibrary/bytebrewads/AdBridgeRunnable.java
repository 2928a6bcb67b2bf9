/*
 * Wraps a single AdBridge step as a Runnable so that it can be handed to a thread or executor.
 * run() switches on the opcode fixed at construction and calls the matching static AdBridge method
 * with the stored bridge.
 */
package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * One task class serves several AdBridge steps. Opcodes 0 to 8 run runPlay to
 * runRequestState, and any other value, negatives included, runs runStop.
 */
public final class AdBridgeRunnable implements Runnable {
    /**
     * The opcode is final, so a given instance always runs the same step however many times it is
     * posted.
     */
    public final int opcode;
    public final AdBridge bridge;
    
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                AdBridge.runPlay(this.bridge);
                break;
            }
            case 1: {
                AdBridge.runPause(this.bridge);
                break;
            }
            case 2: {
                AdBridge.runMute(this.bridge);
                break;
            }
            case 3: {
                AdBridge.runUnmute(this.bridge);
                break;
            }
            case 4: {
                AdBridge.runReplay(this.bridge);
                break;
            }
            case 5: {
                AdBridge.runCallToAction(this.bridge);
                break;
            }
            case 6: {
                AdBridge.runClose(this.bridge);
                break;
            }
            case 7: {
                AdBridge.runLoad(this.bridge);
                break;
            }
            case 8: {
                AdBridge.runRequestState(this.bridge);
                break;
            }
            // For example, 9 or 100 falls through to here.
            default: {
                AdBridge.runStop(this.bridge);
            }
        }
    }
    /**
     * Arguments come bridge first, then opcode. For example, new AdBridgeRunnable(b, 6) runs
     * AdBridge.runClose(b).
     */
    public AdBridgeRunnable(AdBridge bridge, int opcode) {
        this.opcode = opcode;
        this.bridge = bridge;
    }
}
