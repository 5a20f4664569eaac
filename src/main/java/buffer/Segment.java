/*
 * Holds one run of readable bytes plus its ring links. Buffer.skip moves pos forward and unlinks
 * the segment once pos reaches limit.
 */
package buffer;

/**
 * A segment of a Buffer (okio's Segment): bytes data[pos] up to data[limit] are readable.
 * Segments link in a ring through next and prev; a new one is a ring of itself.
 */
public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    public Segment(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.next = this;
        this.prev = this;
    }
}
