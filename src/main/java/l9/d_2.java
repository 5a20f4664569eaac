package l9;

import kotlin.Function;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class d_2 implements Sequence {
    public final Object b;
    public final Function c;
    /**
     * This is the mode flag: 0 from the Sequence constructor, 1 from the CharSequence one. iterator()
     * switches on it.
     */
    public final int a;

    public d_2(Sequence sequence, Function1 transformer) {
        this.a = 0;
        this.b = sequence;
        this.c = transformer;
    }

    public d_2(CharSequence input, Function2 transformer) {
        this.a = 1;
        Intrinsics.checkNotNullParameter(input, "input");

        this.b = input;
        this.c = transformer;
    }

    @Override
    public final Iterator iterator() {
        switch (this.a) {
            case 0:
                return new c_2(this);
            // Any mode other than 0 takes this branch.
            default:
                return new m9.b_2(this);
        }
    }
}
