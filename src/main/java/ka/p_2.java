package ka;

/**
 * Options a buffer can select among (okio's Options), held as the trie that la.a_2.b walks:
 * see there for its layout.
 */
public final class p_2 {
    public final int[] y;

    public p_2(int[] trie) {
        this.y = trie;
    }
}
