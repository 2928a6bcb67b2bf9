/*
 * Defers one call on the stored Banner: kind 0 returns Banner.a of it, and any other kind returns
 * Banner.b of it.
 */
package unnamed;

import com.chartboost.sdk.ads.Banner;
import kotlin.jvm.functions.Function0;

public final class BannerThunk implements Function0 {
    public final int kind;
    public final Banner banner;

    public BannerThunk(Banner banner, int kind) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Banner.a(this.banner);
            default:
                return Banner.b(this.banner);
        }
    }
}
