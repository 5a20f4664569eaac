/*
 * Wraps the inner iterator with a countdown. drop consumes up to left elements before each hasNext
 * or next, and it does nothing once left reaches 0.
 */
package sequences;

import java.util.Iterator;

/**
 * Iterates a DropSequence: the elements of its sequence after the first count, which are
 * skipped on the first hasNext or next.
 */
public final class DropIterator implements Iterator {
    public final Iterator iterator;
    public int left;

    public DropIterator(DropSequence sequence) {
        this.iterator = sequence.sequence.iterator();
        this.left = sequence.count;
    }

    private void drop() {
        // Stops early if the source runs out; dropping 5 from 3 elements leaves left at 2 and
        // hasNext false.
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public final boolean hasNext() {
        drop();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        drop();
        return iterator.next();
    }
}
