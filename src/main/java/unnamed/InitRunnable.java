/*
 * Runs one context-taking startup call per instance, chosen by kind, so that each can be posted to
 * an executor or handler as a plain Runnable. Kind 3 is the only one that does not call out
 * directly: it creates a new single-thread executor and submits a kind 4 instance with the same
 * context to it.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.adjust.sdk.AdjustInstance;
import com.chartboost.sdk.Chartboost;
import com.tiktok.appevents.TTIdentifierFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.pubnative.lite.sdk.utils.SoundUtils;
import net.pubnative.lite.sdk.vpaid.utils.FileUtils;

public final class InitRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public InitRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdjustInstance.c(this.context);
                return;
            case 1:
                Chartboost.a(this.context);
                return;
            case 2:
                FileUtils.a(this.context);
                return;
            case 3:
                // Core size 0, at most one thread, zero keep-alive and an unbounded queue: one
                // worker thread starts for the submitted task and exits as soon as it is idle, so
                // the profile work in kind 4 runs off the calling thread.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                InitRunnable initRunnable = new InitRunnable(context, 4);
                threadPoolExecutor.execute(initRunnable);
                return;
            case 4:
                ProfileInstaller.b(this.context, new ProfileCallback(0), ProfileInstaller.a, false);
                return;
            case 5:
                SoundUtils.a(this.context);
                return;
            case 6:
                TTIdentifierFactory.a(this.context);
                return;
            // Kind 7 and any value outside 0 to 7 end up here.
            default:
                com.applovin.impl.i1.c(this.context);
                return;
        }
    }
}
