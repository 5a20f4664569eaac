package f9;

import java.util.Iterator;

import l9.b_2;

/**
 * Iterates a b_2 (kotlin-stdlib's DropSequence): the elements of its sequence after the first
 * count, which are skipped on the first hasNext or next.
 */
public final class a_2 implements Iterator {
    public final Iterator iterator;
    public int left;

    public a_2(b_2 sequence) {
        this.iterator = sequence.a.iterator();
        this.left = sequence.b;
    }

    private void drop() {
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
