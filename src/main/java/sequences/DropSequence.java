/*
 * A lazy sequence that skips the first count elements of another sequence; the skipping happens
 * inside each DropIterator it creates.
 */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DropSequence implements Sequence {

    public final int count;
    public final Sequence sequence;

    public DropSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        // The fields are assigned before this check. A negative count throws, while zero is
        // accepted.
        if (count < 0) {
            String str = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(str.toString());
        }
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new DropIterator, which takes its own iterator from the inner
        // sequence and skips again from there.
        return new DropIterator(this);
    }
}
