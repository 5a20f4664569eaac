/*
 * Wraps the trie array that Buffers.selectPrefix reads; the array is stored as given and never
 * changed here.
 */
package buffer;

/**
 * Options a buffer can select among (okio's Options), held as the trie that Buffers.selectPrefix
 * walks: see there for its layout.
 */
public final class Options {
    public final int[] trie;

    public Options(int[] trie) {
        this.trie = trie;
    }
}
