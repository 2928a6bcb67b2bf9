/*
 * An immutable pair of an int index and a value, with equality, hashing and a readable form built
 * from both fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        return Equality.areEqual(this.value, indexedValue.value);
    }

    public final int hashCode() {
        // The hash is the index times 31 plus the value's hash, with null counting as 0; for
        // example, index 2 with a null value gives 62.
        int hashCode = Integer.hashCode(this.index) * 31;
        return hashCode + (this.value == null ? 0 : this.value.hashCode());
    }

    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
