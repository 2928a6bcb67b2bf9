/*
 * Computes a value on first request and returns that same value afterwards, across threads. The
 * volatile cachedValue holds the UninitializedValue sentinel until then. getValue rechecks the
 * sentinel under a lock on this object, so the initializer runs once and is then released.
 * Serialization writes a SerializedLazyValue of the computed value instead, which forces the
 * computation.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class SynchronizedLazyImpl implements Lazy, Serializable {

    public Function0 initializer;

    public volatile Object cachedValue;

    public final Object lock;

    public SynchronizedLazyImpl(Function0 initializer) {
        // Fails with NullPointerException at construction rather than on first use.
        initializer.getClass();

        this.initializer = initializer;
        this.cachedValue = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    private final Object writeReplace() {
        return new SerializedLazyValue(getValue());
    }

    @Override
    public final Object getValue() {
        Object obj = this.cachedValue;
        if (obj != UninitializedValue.INSTANCE) {
            return obj;
        }
        // Double-checked initialization: the initializer runs at most once and is released afterwards.
        synchronized (this.lock) {
            obj = this.cachedValue;
            if (obj == UninitializedValue.INSTANCE) {
                Function0 initializer = this.initializer;
                initializer.getClass();

                // If the initializer throws, cachedValue stays the sentinel and the initializer is
                // kept, so the next getValue tries again.
                obj = initializer.invoke();
                this.cachedValue = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != UninitializedValue.INSTANCE;
    }

    @Override
    public final String toString() {
        if(isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
