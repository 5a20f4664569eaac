package l9;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class h_2 implements Sequence {

    public final int a;
    public final Object b;

    public h_2(int kind, Object o) {
        this.a = kind;
        this.b = o;
    }
    @Override
    public final Iterator iterator() {
        // Kind 0 returns the stored Iterator itself, so it can be used only once. Any other kind
        // requires b to be a List, and each call gets a fresh iterator.
        switch (a) {
            case 0:
                return (Iterator) this.b;
            default:
                return ((List) this.b).iterator();
        }

    }
}
