/*
 * Handles SDK callbacks by ignoring generic errors and logging config fetch failures, with
 * sequence, result code, sub-code and message, under the AdController tag.
 */
package sg.bigo.ads.config;

import sg.bigo.ads.callback.BaseCallback;
import sg.bigo.ads.log.Logger;

public final class ConfigCallback extends BaseCallback {

    @Override
    public final void onError(int errorCode, String message) {
    }

    @Override
    public final void onConfigError(int seq, int resCode, int subCode, String msg, Object data) {
        // Only the numeric codes and message are logged; the data argument is left out.
        Logger.log("AdController", "sdk config fetch error, seq=" + seq + ", code=" + resCode + ", subCode=" + subCode + ", message=" + msg);
    }
}
