package l9;

import h5.ha_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import u8.o_2;

public abstract class f_2 extends g_2 {
    /** Returns a list containing all elements of the given sequence. */
    public static List a(e_2 sequence) {
        Iterator iterator = sequence.iterator();
        // The sequence is iterated only once. An empty sequence gives the shared o_2.x and a
        // single element gives ha_2.a(first); only two or more elements produce a new ArrayList.
        if (!iterator.hasNext())
            return o_2.x;

        Object first = iterator.next();
        if (!iterator.hasNext())
            return ha_2.a(first);
        ArrayList destination = new ArrayList();
        destination.add(first);
        while (iterator.hasNext()) {
            Object item = iterator.next();
            destination.add(item);
        }

        return destination;
    }

}
