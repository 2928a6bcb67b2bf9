/*
 * Wraps one immutable int so it can be passed around as an object.
 */
package unnamed;

public final class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
