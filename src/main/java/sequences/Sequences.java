/*
 * Collects a sequence into a List with a single pass over one iterator.
 */
package sequences;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public abstract class Sequences extends SequencesBase {
    /** Returns a list containing all elements of the given sequence. */
    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // The sequence is iterated only once. An empty sequence gives the shared emptyList() and a
        // single element gives listOf(first); only two or more elements produce a new ArrayList.
        if (!iterator.hasNext())
            return CollectionsKt.emptyList();

        Object first = iterator.next();
        if (!iterator.hasNext())
            return CollectionsKt.listOf(first);
        // Reached only with at least two elements; first is added before the loop so that order is
        // kept.
        ArrayList destination = new ArrayList();
        destination.add(first);
        while (iterator.hasNext()) {
            Object item = iterator.next();
            destination.add(item);
        }

        return destination;
    }

}
