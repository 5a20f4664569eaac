/*
 * Reads bytes straight out of a circular list of segments. getByte walks the ring to a position,
 * and readString copies bytes into a fresh array before calling skip to consume them. skip
 * advances the head segment's pos and unlinks each segment it empties. A walk ends when next leads
 * back to head.
 */
package buffer;

import java.nio.charset.Charset;

/**
 * A byte buffer in okio's Buffer layout: the readable bytes run through a ring of segments that
 * starts at the head. okhttp 3's okio keeps its Buffer's segments private, so the app's okio
 * helpers (Buffers) read this one. Reading past the end throws IndexOutOfBoundsException.
 */
public final class Buffer {
    public Segment head;

    /** Returns the byte at pos, counted from the head, without consuming it. */
    public final byte getByte(long pos) {
        Segment segment = head;
        while (segment != null && pos >= 0) {
            int count = segment.limit - segment.pos;
            if (pos < count) {
                return segment.data[segment.pos + (int) pos];
            }
            pos -= count;
            // Coming back to head means every segment was visited, so the loop ends and the
            // exception follows. For example, segments holding 3 and 4 bytes with pos 5 give pos 2
            // in the second segment.
            segment = segment.next == head ? null : segment.next;
        }
        throw new IndexOutOfBoundsException("pos=" + pos);
    }

    /** Consumes byteCount bytes and decodes them with charset. */
    public final String readString(long byteCount, Charset charset) {
        // byteCount must fit in an int array length.
        byte[] bytes = new byte[(int) byteCount];
        int copied = 0;
        Segment segment = head;
        while (copied < bytes.length) {
            if (segment == null) {
                throw new IndexOutOfBoundsException("byteCount=" + byteCount);
            }
            int count = Math.min(segment.limit - segment.pos, bytes.length - copied);
            System.arraycopy(segment.data, segment.pos, bytes, copied, count);
            copied += count;
            segment = segment.next == head ? null : segment.next;
        }
        // The bytes are copied before any are consumed, so a buffer that is too short throws with
        // nothing consumed.
        skip(byteCount);
        return new String(bytes, charset);
    }

    /** Consumes byteCount bytes; a used-up segment leaves the ring. */
    public final void skip(long byteCount) {
        while (byteCount > 0) {
            Segment first = head;
            if (first == null) {
                throw new IndexOutOfBoundsException("byteCount=" + byteCount);
            }
            int count = (int) Math.min(byteCount, first.limit - first.pos);
            first.pos += count;
            byteCount -= count;
            if (first.pos == first.limit) {
                first.prev.next = first.next;
                first.next.prev = first.prev;
                // A segment linked only to itself was the last one, so the buffer is left empty
                // with a null head.
                head = first.next == first ? null : first.next;
            }
        }
    }
}
