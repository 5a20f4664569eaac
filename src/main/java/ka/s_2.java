package ka;

/**
 * A segment of a g_2 buffer (okio's Segment): bytes a[b] up to a[c] are readable. Segments link
 * in a ring through f (next) and g (previous); a new one is a ring of itself.
 */
public final class s_2 {
    public final byte[] a;
    public int b;
    public int c;
    public s_2 f;
    public s_2 g;

    public s_2(byte[] data, int pos, int limit) {
        this.a = data;
        this.b = pos;
        this.c = limit;
        this.f = this;
        this.g = this;
    }
}
