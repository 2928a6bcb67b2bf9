package com.lorvoro.bytebrewlibrary.bytebrewads;

/**
 * One task class serves several AdBridge steps. Opcodes 0 to 8 run runBridgeCase0 to
 * runBridgeCase8, and any other value, negatives included, runs runBridgeCaseDefault.
 */
public final class AdBridgeRunnable implements Runnable {
    public final int opcode;
    public final AdBridge bridge;
    
    @Override
    public final void run() {
        int switchValue = this.opcode;
        AdBridge t = this.bridge;
        switch (switchValue) {
            case 0: {
                AdBridge.runBridgeCase0(t);
                break;
            }
            case 1: {
                AdBridge.runBridgeCase1(t);
                break;
            }
            case 2: {
                AdBridge.runBridgeCase2(t);
                break;
            }
            case 3: {
                AdBridge.runBridgeCase3(t);
                break;
            }
            case 4: {
                AdBridge.runBridgeCase4(t);
                break;
            }
            case 5: {
                AdBridge.runBridgeCase5(t);
                break;
            }
            case 6: {
                AdBridge.runBridgeCase6(t);
                break;
            }
            case 7: {
                AdBridge.runBridgeCase7(t);
                break;
            }
            case 8: {
                AdBridge.runBridgeCase8(t);
                break;
            }
            default: {
                AdBridge.runBridgeCaseDefault(t);
            }
        }
    }
    /**
     * The argument order is bridge then opcode, unlike DispatchRunnable, which takes the opcode
     * first.
     */
    public AdBridgeRunnable(AdBridge b, int i) {
        this.opcode = i;
        this.bridge = b;
    }
}
