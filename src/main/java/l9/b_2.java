package l9;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class b_2 implements Sequence {

    public final int b;
    public final Sequence a;

    public b_2(Sequence sequence, int count) {
        this.a = sequence;
        this.b = count;
        // The fields are assigned before this check. A negative count throws, while zero is
        // accepted.
        if (count < 0) {
            String str = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(str.toString());
        }
    }

    @Override
    public final Iterator iterator() {
        return new f9.a_2(this);
    }
}
