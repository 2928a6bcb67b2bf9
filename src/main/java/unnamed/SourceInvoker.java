/*
 * Producer that returns the result of one of eight static vf calls on the stored source, chosen by
 * kind: 0 g, 1 c, 2 e, 3 h, 4 b, 5 a, 6 f, and d for every other value. Nothing is cached, so each
 * invoke calls again.
 */
package unnamed;

public final class SourceInvoker implements Producer {
    public final int kind;
    public final com.inmobi.media.vf source;

    public SourceInvoker(com.inmobi.media.vf source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.inmobi.media.vf.g(source);
            case 1:
                return com.inmobi.media.vf.c(source);
            case 2:
                return com.inmobi.media.vf.e(source);
            case 3:
                return com.inmobi.media.vf.h(source);
            case 4:
                return com.inmobi.media.vf.b(source);
            case 5:
                return com.inmobi.media.vf.a(source);
            case 6:
                return com.inmobi.media.vf.f(source);
            default:
                return com.inmobi.media.vf.d(source);
        }
    }
}
