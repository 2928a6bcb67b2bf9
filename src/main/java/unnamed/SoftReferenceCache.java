/*
 * Lazily holds one value behind a soft reference and recomputes it with the given Producer
 * whenever the reference is empty.
 */
package unnamed;

import java.lang.ref.SoftReference;

import org.jetbrains.annotations.NotNull;

public final class SoftReferenceCache {

    @NotNull
    public volatile SoftReference<Object> reference = new SoftReference<>(null);

    /**
     * Synchronized, so concurrent callers share one computed value; a null result or a cleared
     * reference makes the next call run the producer again.
     */
    public final synchronized Object getOrSetWithLock(@NotNull Producer producer) {
        Object value = this.reference.get();
        if (value == null) {
            value = producer.invoke();
            this.reference = new SoftReference<>(value);
        }
        return value;
    }
}
