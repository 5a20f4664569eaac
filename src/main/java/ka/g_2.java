package ka;

import java.nio.charset.Charset;

/**
 * A byte buffer in okio's Buffer layout: the readable bytes run through a ring of segments that
 * starts at the head x. okhttp 3's okio keeps its Buffer's segments private, so the app's okio
 * helpers (la.a_2) read this one. Reading past the end throws IndexOutOfBoundsException.
 */
public final class g_2 {
    public s_2 x;

    /** Returns the byte at pos, counted from the head, without consuming it. */
    public final byte A(long pos) {
        s_2 segment = x;
        while (segment != null && pos >= 0) {
            int count = segment.c - segment.b;
            if (pos < count) {
                return segment.a[segment.b + (int) pos];
            }
            pos -= count;
            segment = segment.f == x ? null : segment.f;
        }
        throw new IndexOutOfBoundsException("pos=" + pos);
    }

    /** Consumes byteCount bytes and decodes them with charset. */
    public final String D(long byteCount, Charset charset) {
        byte[] bytes = new byte[(int) byteCount];
        int copied = 0;
        s_2 segment = x;
        while (copied < bytes.length) {
            if (segment == null) {
                throw new IndexOutOfBoundsException("byteCount=" + byteCount);
            }
            int count = Math.min(segment.c - segment.b, bytes.length - copied);
            System.arraycopy(segment.a, segment.b, bytes, copied, count);
            copied += count;
            segment = segment.f == x ? null : segment.f;
        }
        skip(byteCount);
        return new String(bytes, charset);
    }

    /** Consumes byteCount bytes; a used-up segment leaves the ring. */
    public final void skip(long byteCount) {
        while (byteCount > 0) {
            s_2 head = x;
            if (head == null) {
                throw new IndexOutOfBoundsException("byteCount=" + byteCount);
            }
            int count = (int) Math.min(byteCount, head.c - head.b);
            head.b += count;
            byteCount -= count;
            if (head.b == head.c) {
                head.g.f = head.f;
                head.f.g = head.g;
                x = head.f == head ? null : head.f;
            }
        }
    }
}
