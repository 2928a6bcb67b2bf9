/*
 * Runnable that hands its string to one static call chosen by kind: 0 goes to CodelessManager.a, 1
 * to YNAdsDisplay.c, and any other value to a.l.
 */
package unnamed;

import com.facebook.appevents.codeless.CodelessManager;
import com.ysocorp.ysonetwork.YNAdsDisplay;

public final class StringTaskRunnable implements Runnable {
   public final int kind;
   public final String value;

   public StringTaskRunnable(String value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            CodelessManager.a(this.value);
            return;
         case 1:
            YNAdsDisplay.c(this.value);
            return;
         default:
            com.mbridge.msdk.config.component.common.file.a.l(this.value);
      }
   }
}
