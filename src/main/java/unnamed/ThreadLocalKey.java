/*
 * Wraps a ThreadLocal as a ContextKey whose equality and hash follow the wrapped ThreadLocal.
 */
package unnamed;

public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A key equals itself, and otherwise only another ThreadLocalKey whose ThreadLocal
            // passes Checks.areEqual.
            if (!(obj instanceof ThreadLocalKey) || !Checks.areEqual(this.threadLocal, ((ThreadLocalKey) obj).threadLocal)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences threadLocal, so a key must wrap a non-null ThreadLocal to be hashed.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
