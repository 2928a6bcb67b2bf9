/*
 * Immutable pair of two possibly null values, with component-wise equality, a 31-based hash and a
 * "(first, second)" text form.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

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

            if (!Objects.equals(this.first, ((Pair) other).first)
                || !Objects.equals(this.second, ((Pair) other).second)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is hash(first) * 31 + hash(second), with null counting as 0; hashes 2 and 3
        // give 65, and large values wrap on int overflow.
        int h = (this.first == null ? 0 : this.first.hashCode()) * 31;

        return h + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(")");
        return sb.toString();
    }

}
