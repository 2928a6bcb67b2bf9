/*
 * Deferred call on a stored presenter r, routed by kind to a static r helper: 0 goes to c, 1 goes
 * to e, and any other value goes to d. Kind is final, so a task always takes the same branch.
 */
package unnamed;

public final class PresenterTask implements Runnable {
    public final int kind;
    public final com.vungle.ads.internal.presenter.r presenter;

    public PresenterTask(com.vungle.ads.internal.presenter.r presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                com.vungle.ads.internal.presenter.r.c(presenter);
                return;
            case 1:
                com.vungle.ads.internal.presenter.r.e(presenter);
                return;
            default:
                com.vungle.ads.internal.presenter.r.d(presenter);
                return;
        }
    }
}
