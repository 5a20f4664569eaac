/*
 * Maps lazily: hasNext asks the source iterator, and next applies the transformer to an element
 * only when that element is fetched.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Iterates a TransformingSequence built from a sequence: each element of that sequence, passed
 * through the transformer as it is reached.
 */
public final class TransformingIterator implements Iterator {
    public final Iterator iterator;
    public final Function1 transformer;

    public TransformingIterator(TransformingSequence sequence) {
        // The casts need the sequence built with the Sequence constructor; one built from a
        // CharSequence throws ClassCastException.
        this.iterator = ((Sequence) sequence.source).iterator();
        this.transformer = (Function1) sequence.function;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return transformer.invoke(iterator.next());
    }
}
