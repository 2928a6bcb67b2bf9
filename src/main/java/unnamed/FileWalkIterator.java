/*
 * One iterator class runs in two modes chosen by its constructor. Mode 0 walks a file tree from
 * WalkOptions.start, keeping a deque of walk nodes. Mode 1 lazily filters a source sequence by a
 * predicate. The fields stack, state and next mean different things in each mode. hasNext computes
 * the next element ahead and caches it, and next consumes the cached element. remove always
 * throws.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

public final class FileWalkIterator implements Iterator, MutableIterator {
    // walk mode: the deque of pending nodes; filter mode: the element found ahead
    public Object stack;
    // walk mode: 0 not ready, 1 ready, 2 done, 3 failed; filter mode: -1 unknown, 0 done, 1 ready
    public int state;
    // 0 walks a file tree, 1 filters a sequence
    public final int mode;
    public final SequenceSource source;
    // walk mode: the file found ahead; filter mode: the source iterator
    public Object next;

    /**
     * A start directory gets a depth or breadth entry through createEntry, and a plain file gets a
     * leaf entry. A path that is neither, such as one that does not exist, sets state 2, so
     * hasNext returns false at once.
     */
    public FileWalkIterator(WalkOptions walkOptions) {
        this.mode = 0;
        this.source = walkOptions;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.stack = arrayDeque;
        File file = (File) walkOptions.start;
        if (file.isDirectory()) {
            arrayDeque.push(createEntry(file));
        } else if (file.isFile()) {
            arrayDeque.push(new FileLeafEntry(Objects.requireNonNull(file)));
        } else {
            this.state = 2;
        }
    }

    /**
     * Pulls from the source iterator until the predicate's result equals matchValue. A match is
     * stored in stack with state 1; exhaustion sets state 0. For example, with matchValue false it
     * keeps only elements for which the predicate returns false.
     */
    public void advanceToMatch() {
        Object element;
        FilterOptions filterOptions = (FilterOptions) this.source;
        Iterator it = (Iterator) this.next;
        while (true) {
            if (!it.hasNext()) {
                this.state = 0;
                break;
            }
            element = it.next();
            if (((Boolean) filterOptions.predicate.invoke(element)).booleanValue() == filterOptions.matchValue) {
                this.stack = element;
                this.state = 1;
                break;
            }
        }
    }

    /**
     * Direction ordinal 0 yields a DepthWalkEntry and 1 a BreadthWalkEntry. Any other ordinal
     * calls StateFailure.fail and then returns null.
     */
    public WalkEntry createEntry(File file) {
        int ordinal = ((WalkDirection) ((WalkOptions) this.source).direction).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                StateFailure.fail();
                return null;
            }
            return new BreadthWalkEntry(Objects.requireNonNull(file));
        }
        return new DepthWalkEntry(Objects.requireNonNull(file));
    }

    public boolean computeNext() {
        File file;
        // State 3 is set before any work, so if nextFile or createEntry throws, the iterator is
        // left in the FAILED state.
        this.state = 3;
        ArrayDeque arrayDeque = (ArrayDeque) this.stack;
        while (true) {
            WalkNode walkNode = (WalkNode) arrayDeque.peek();
            // An empty deque means every node has been exhausted, which ends the walk.
            if (walkNode == null) {
                file = null;
                break;
            }
            file = walkNode.nextFile();
            if (file == null) {
                // A node with nothing left is popped, so the loop resumes with its parent.
                arrayDeque.pop();
            } else if (file.equals(walkNode.root) || !file.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                break;
            } else {
                // Any other directory gets its own node, and the loop descends into it before
                // yielding anything more.
                arrayDeque.push(createEntry(file));
            }
        }
        if (file != null) {
            this.next = file;
            this.state = 1;
        } else {
            this.state = 2;
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                int i = this.state;
                // State 0 means nothing is cached yet, so the walk advances now.
                if (i == 0) {
                    return computeNext();
                }
                if (i != 1) {
                    if (i != 2) {
                        // State 3 (FAILED) reaches this call; state 2 skips it and returns false.
                        IllegalArgumentThrower.fail("hasNext called when the iterator is in the FAILED state.");
                    }
                    return false;
                }
                return true;
            default:
                // -1 means the lookahead has not been done since the last next.
                if (this.state == -1) {
                    advanceToMatch();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object result;
        switch (this.mode) {
            case 0:
                int i = this.state;
                // Walk mode: state 1 hands over the cached file and resets to 0. State 2, or a
                // computeNext that finds nothing, goes to EmptyIterationHandler.fail. State 3
                // makes next run computeNext again, whereas hasNext fails in that state.
                if (i == 1) {
                    this.state = 0;
                    result = (File) this.next;
                } else if (i == 2 || !computeNext()) {
                    EmptyIterationHandler.fail();
                    result = null;
                } else {
                    this.state = 0;
                    result = (File) this.next;
                }
                return result;
            default:
                if (this.state == -1) {
                    advanceToMatch();
                }
                // State 0 means the source is exhausted. Otherwise the match is returned, stack is
                // cleared so the element is no longer held, and state becomes -1 so the next call
                // pulls again.
                if (this.state != 0) {
                    this.state = -1;
                    result = this.stack;
                    this.stack = null;
                } else {
                    EmptyIterationHandler.fail();
                    result = null;
                }
                return result;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                // Both modes are read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * The source iterator is obtained here, but state -1 means no element is pulled until the
     * first hasNext or next.
     */
    public FileWalkIterator(FilterOptions filterOptions) {
        this.mode = 1;
        this.source = filterOptions;
        this.next = filterOptions.source.iterator();
        this.state = -1;
    }
}
