/*
 * Captures a ub task, a boolean and a string so that one of two static ub routines can run later.
 * Kind 0 calls a and every other kind calls b, both with the same three values.
 */
package unnamed;

public final class UbTaskRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.ub task;
    public final boolean flag;
    public final String text;

    public UbTaskRunnable(com.inmobi.media.ub ub, boolean flag, String text, int kind) {
        this.kind = kind;
        this.task = ub;
        this.flag = flag;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.ub.a(task, flag, this.text);
                return;
            default:
                com.inmobi.media.ub.b(task, flag, this.text);
                return;
        }
    }
}
