/*
 * Exposes a TransformingSequence as a Java Iterable of index ranges; each iterator() call starts a
 * fresh pass over the input.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DelimitedRangesIterable implements Iterable, KMappedMarker {

    public final TransformingSequence sequence;

    public DelimitedRangesIterable(TransformingSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        // This always builds a DelimitedRangesIterator, whichever mode the sequence was built in.
        return new DelimitedRangesIterator(sequence);
    }

}
