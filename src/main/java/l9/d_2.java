package l9;

import androidx.activity.b0_2;

import java.util.Iterator;

import m9.n_2;

public final class d_2 implements e_2 {
    public final Object b;
    public final t8.a_2 c;
    /**
     * This is the mode flag: 0 from the b0_2 constructor, 1 from the CharSequence one. iterator()
     * switches on it.
     */
    public final int a;

    public d_2(b0_2 sequence, i7.h_2 transformer) {
        this.a = 0;
        this.b = sequence;
        this.c = transformer;
    }

    public d_2(CharSequence input, n_2 transformer) {
        this.a = 1;
        f9.h_2.f(input, "input");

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
