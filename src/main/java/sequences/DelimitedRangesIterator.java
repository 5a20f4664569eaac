/*
 * Splits the input lazily. hasNext computes one range at a time through calcNext and caches it,
 * and next hands out that range and resets the state so the following call computes again.
 * currentStartIndex marks where the pending range begins, and nextSearchIndex marks where the next
 * match is sought; a nextSearchIndex of -1 means the last range has been produced.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Iterates a TransformingSequence built from a CharSequence (kotlin-stdlib's delimited ranges):
 * the index ranges of the input between delimiters. The transformer is asked for the next match
 * from an index and answers a Pair of its start index and length, or null when there is none;
 * the last range runs to the input's end.
 */
public final class DelimitedRangesIterator implements Iterator {
    public final CharSequence input;
    public final Function2 getNextMatch;
    // -1 when the next range is not computed yet, 0 when done, 1 when nextItem holds it.
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRange nextItem;

    public DelimitedRangesIterator(TransformingSequence sequence) {
        // The casts need a sequence built from a CharSequence and a Function2; one from the
        // Sequence constructor throws ClassCastException here.
        this.input = (CharSequence) sequence.source;
        this.getNextMatch = (Function2) sequence.function;
    }

    private void calcNext() {
        // After the final range, nextSearchIndex is -1, so the iteration ends here.
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        // A search index past the end can only follow an empty match at the last index; no match
        // is sought there, and the final range is closed.
        Pair match = nextSearchIndex > input.length() ? null : (Pair) getNextMatch.invoke(input, nextSearchIndex);
        if (match == null) {
            // The last range runs to the end; for example, after a comma at index 1 in "a,b" it is
            // 2..2, and an empty input gives 0..-1, an empty range.
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            // The range stops just before the match; for example, "a,b" with a match at 1 of
            // length 1 gives 0..0, and the next range starts at 2.
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            // An empty match moves the search on by one, so it is not found again.
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public final Object next() {
        // hasNext computes the range when needed, so next also works without an earlier hasNext.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
