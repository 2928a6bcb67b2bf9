/*
 * Read access to a value, plus a check of whether that value has been initialized yet.
 */
package unnamed;

public interface LazyValue<T> {
    T getValue();

    boolean isInitialized();
}
