/*
 * Holds either a Sequence with a one-argument transformer or a CharSequence with a two-argument
 * match finder. iterator() picks the matching iterator class by mode and returns a new iterator on
 * every call.
 */
package sequences;

import kotlin.Function;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class TransformingSequence implements Sequence {
    /**
     * Typed as Object and Function so that both constructors can share the fields; each iterator
     * casts them back to the types it needs.
     */
    public final Object source;
    public final Function function;
    /**
     * This is the mode flag: 0 from the Sequence constructor, 1 from the CharSequence one. iterator()
     * switches on it.
     */
    public final int mode;

    public TransformingSequence(Sequence sequence, Function1 transformer) {
        this.mode = 0;
        this.source = sequence;
        this.function = transformer;
    }

    public TransformingSequence(CharSequence input, Function2 transformer) {
        this.mode = 1;
        // A null input throws here, before source is set; the Sequence constructor makes no such
        // check.
        Intrinsics.checkNotNullParameter(input, "input");

        this.source = input;
        this.function = transformer;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new TransformingIterator(this);
            // Any mode other than 0 takes this branch.
            default:
                return new DelimitedRangesIterator(this);
        }
    }
}
