/*
 * A backward-capable iterator over an AbstractImmutableList that starts at a checked position and
 * rejects add and set as read-only. It writes the index field declared in IndexedIterator, and
 * nextIndex and previousIndex read that field directly.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends IndexedIterator implements ListIterator {
    public final AbstractImmutableList list;

    public ReadOnlyListIterator(AbstractImmutableList abstractImmutableList, int index) {
        super(abstractImmutableList);
        this.list = abstractImmutableList;
        ListCompanion listCompanion = AbstractImmutableList.Companion;
        int size = abstractImmutableList.size();
        listCompanion.getClass();
        // The start position is checked against the list size before it is stored as the cursor.
        ListCompanion.checkPositionIndex(index, size);
        this.index = index;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        // At position 0 there is nothing before the cursor, so EmptyIterationHandler.noSuchElement
        // is called. Otherwise the cursor moves back first and the element at the new position is
        // returned; for example, index 3 returns element 2 and leaves index at 2.
        if (!hasPrevious()) {
            EmptyIterationHandler.noSuchElement();
            return null;
        }
        int i = this.index - 1;
        this.index = i;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
