package l9;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Iterates a d_2 built from a sequence: each element of that sequence, passed through the
 * transformer as it is reached.
 */
public final class c_2 implements Iterator {
    public final Iterator iterator;
    public final Function1 transformer;

    public c_2(d_2 sequence) {
        this.iterator = ((Sequence) sequence.b).iterator();
        this.transformer = (Function1) sequence.c;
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
