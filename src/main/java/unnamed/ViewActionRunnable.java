/*
 * Runnable acting on a PlayerControlView: kind 0 calls PlayerControlView.a on it, and any other
 * kind hides it. It must run on the main thread, since views can only be touched there.
 */
package unnamed;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ViewActionRunnable implements Runnable {
   public final int kind;
   public final PlayerControlView view;

   public ViewActionRunnable(PlayerControlView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            PlayerControlView.a(this.view);
            return;
         default:
            this.view.hide();
      }
   }
}
