package l9;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class i implements Iterable, KMappedMarker {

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
