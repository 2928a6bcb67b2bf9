/*
 * Presents an array of enum constants as a read-only random-access list, using each constant's
 * ordinal to answer membership and position in constant time. Serialization writes a proxy object
 * in place of the list, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends AbstractImmutableList implements ReadOnlyCollection, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumList(Enum[] enumArr) {
        super(0);
        this.entries = enumArr;
    }

    /**
     * A stream that holds this class directly, rather than its proxy, fails here.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumListProxy(this.entries);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        // Compares the entry at the constant's ordinal with the constant by identity, so results
        // are right only when constants sit at their ordinals. For a full values() array, the
        // constant with ordinal 2 is found at index 2.
        return ((Enum) ArrayHelpers.getOrNull(this.entries, element.ordinal())) == element;
    }

    @Override
    public final Object get(int index) {
        ListCompanion companion = AbstractImmutableList.Companion;
        int length = this.entries.length;
        companion.getClass();
        ListCompanion.checkIndex(index, length);
        return this.entries[index];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        Enum element = obj instanceof Enum ? (Enum) obj : null;
        if (element == null) {
            return -1;
        }
        int ordinal = element.ordinal();
        return ((Enum) ArrayHelpers.getOrNull(this.entries, ordinal)) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Ordinal lookup yields at most one position, so the last index equals the first.
        return indexOf(obj);
    }
}
