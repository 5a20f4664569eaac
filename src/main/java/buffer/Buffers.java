/*
 * Helpers that work on a Buffer's segments directly. readUtf8Line reads one line ending at a known
 * '\n' offset. selectPrefix walks an Options trie over the buffered bytes, without consuming them,
 * to find which option the data begins with. HEX_DIGIT_BYTES is built once when the class loads.
 */
package buffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class Buffers {
    public static final byte[] HEX_DIGIT_BYTES;

    /**
     * newline is the offset of the line's '\n' byte, and a 13 ('\r') right before it is dropped
     * too. For example, "ab\r\n" with newline 3 and "ab\n" with newline 2 both read 2 bytes.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) {
        // The newline > 0 test prevents looking back before the start when '\n' is the first byte.
        if (newline > 0L && buffer.getByte(newline - 1L) == 13) {
            // readString consumes the line's bytes, which leaves the '\r' at the front, so skip(2)
            // removes it together with the '\n'.
            String result = buffer.readString(newline - 1L, Charsets.UTF_8);
            buffer.skip(2L); // consume the '\r\n'
            return result;
        } else {
            // A '\n' at offset 0 reads an empty string.
            String result = buffer.readString(newline, Charsets.UTF_8);
            buffer.skip(1L); // consume the '\n'
            return result;
        }
    }

    // Matches the buffered bytes against the options trie; returns the selected option's index,
    // or a negative value when no option is selected (-2 when the data ends early and selectTruncated is set)
    public static final int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
        // Only options is checked; a null buffer throws NullPointerException when head is read.
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        if (head != null) {
            // data, pos and limit describe the segment being read and are reloaded each time pos
            // reaches limit.
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment segment = head;
            // result starts at -1, so a mismatch before any option ends returns -1.
            int result = -1;
            int offset = 0; // the index of `trie` that we're looking at

            navigate:
            while (true) {
                // Each node has two entries, trie[offset] and trie[offset+1]. A first value of -n
                // means n bytes to scan, followed by one child; a positive n means n byte choices,
                // followed by n children. The second value is the option that ends at this node,
                // or -1.
                int nextOffset = offset + 1;
                int scanOrSelect = trie[offset];
                // After the node's two entries are read, offset points at its first scan byte or
                // first choice byte.
                offset = nextOffset + 1;
                int prefixIndex = trie[nextOffset];
                // result holds the longest option fully matched so far, and it is what a mismatch
                // returns.
                if (prefixIndex != -1) {
                    result = prefixIndex;
                }
                // A null segment means the data ran out at a node boundary. selectTruncated then
                // decides between -2 and result.
                if (segment == null) {
                    break;
                }

                int valueOffset;
                int selectChoice;
                if (scanOrSelect < 0) {
                    // every byte of the scan run has to match in order
                    int scanEnd = scanOrSelect * -1 + offset;
                    while (true) {
                        valueOffset = pos + 1;
                        int scanByte = data[pos] & 255;
                        int nextTrie = offset + 1;
                        if (scanByte != trie[offset]) {
                            return result;
                        }
                        boolean scanComplete = nextTrie == scanEnd;
                        // Segments are linked in a ring through next, so arriving back at head means
                        // the buffer is used up.
                        if (valueOffset == limit) {
                            Intrinsics.checkNotNull(segment);
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            valueOffset = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                // If the data ends inside a scan run, the match counts as
                                // truncated.
                                if (!scanComplete) {
                                    break navigate;
                                }
                                // Data that ends exactly where a scan run completes leaves segment
                                // null, so the next node only records its option before the walk
                                // stops.
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            selectChoice = trie[nextTrie];
                            break;
                        }
                        pos = valueOffset;
                        offset = nextTrie;
                    }
                } else {
                    // go through each option to see which one matches
                    valueOffset = pos + 1;
                    // A select node reads a single byte and compares it with each choice in turn.
                    int value = data[pos] & 255;
                    int selectEnd = offset + scanOrSelect;
                    while (true) {
                        if (offset == selectEnd) {
                            return result;
                        }
                        // For example, with 3 choices at offsets 20 to 22, a byte matching
                        // trie[21] takes its child from trie[24].
                        if (value == trie[offset]) {
                            // The children follow the n choice bytes, so the child for the choice
                            // at offset sits at offset + n.
                            selectChoice = trie[offset + scanOrSelect];
                            // Unlike a scan run, a select node that uses up the data does not
                            // count as truncated: segment becomes null and the walk goes on to the
                            // child node.
                            if (valueOffset == limit) {
                                segment = segment.next;
                                Intrinsics.checkNotNull(segment);
                                valueOffset = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        offset++;
                    }
                }

                // A child value of 0 or more is an option index. A negative child is minus the
                // offset of the next node.
                if (selectChoice >= 0) {
                    return selectChoice;
                }
                // For example, a child of -40 moves the walk to the node at offset 40, reading on
                // from the byte after the matched one.
                offset = -selectChoice;
                pos = valueOffset;
            }
            // This is reached only when the data ended, either at a node boundary or inside a scan
            // run. It returns -2 even when result already holds a matched option.
            if (selectTruncated) {
                return -2;
            }
            return result;
        }

        // The buffer is empty, so nothing matched.
        return selectTruncated ? -2 : -1;
    }

    static {
        // HEX_DIGIT_BYTES[n] holds the lowercase hex digit for n, for n from 0 to 15.
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The 16 ASCII digits encode to one byte each in UTF-8, so the array has exactly 16
        // entries.
        HEX_DIGIT_BYTES = bytes;
    }
}
