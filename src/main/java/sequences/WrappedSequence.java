/*
 * Adapts either an existing Iterator or a List to a Sequence, with kind choosing which one in
 * iterator().
 */
package sequences;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class WrappedSequence implements Sequence {

    public final int kind;
    /**
     * Its real type must match kind; a mismatch fails with ClassCastException only when iteration
     * starts.
     */
    public final Object source;

    public WrappedSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Iterator iterator() {
        // Kind 0 returns the stored Iterator itself, so it can be used only once. Any other kind
        // requires source to be a List, and each call gets a fresh iterator.
        switch (kind) {
            case 0:
                return (Iterator) this.source;
            default:
                return ((List) this.source).iterator();
        }

    }
}
