/*
 * Immutable pair of two possibly null values, with component-wise equality, a 31-based hash and a
 * "(first, second)" text form.
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {

    public final Object first;
    public final Object second;


    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }


    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without comparing components; otherwise the other object
        // must be a Pair whose first and second both compare equal.
        if (this != other) {
            if (!(other instanceof Pair)) {
                return false;
            }

            if (!Objects.areEqual(this.first, ((Pair) other).first)
                || !Objects.areEqual(this.second, ((Pair) other).second)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;

        Object obj = this.first;
        // The hash is hash(first) * 31 + hash(second), with null counting as 0; hashes 2 and 3
        // give 65, and large values wrap on int overflow.
        h = (obj == null ? 0 : obj.hashCode()) * 31;

        Object obj2 = this.second;
        return h + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {

        final String s = "(";
        final String tail = ")";

        StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(tail);
        return sb.toString();
    }

}
