package l9;

import java.util.Iterator;

public final class i implements Iterable, g9.a_2 {

    public final d_2 x;

    public i(d_2 sequence) {
        this.x = sequence;
    }

    @Override
    public final Iterator iterator() {
        // This always builds m9.b_2, whichever mode x was constructed in.
        return new m9.b_2(x);
    }

}
