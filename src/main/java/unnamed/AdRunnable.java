/*
 * Runnable that holds a kb object, an AdMetaInfo and a kind code, and on run hands the first two
 * to a static kb method picked by the code.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class AdRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.kb adView;
    public final AdMetaInfo metaInfo;

    public AdRunnable(com.inmobi.media.kb adView, AdMetaInfo adMetaInfo, int kind) {
        this.kind = kind;
        this.adView = adView;
        this.metaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        // Only 0 selects b; any other kind falls through to a.
        switch (this.kind) {
            case 0:
                com.inmobi.media.kb.b(this.adView, this.metaInfo);
                return;
            default:
                com.inmobi.media.kb.a(this.adView, this.metaInfo);
                return;
        }
    }
}
