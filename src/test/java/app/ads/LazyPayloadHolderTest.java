/*
 * Checks that readVarint, fed by a callback that copies bytes from an array, returns a value
 * beyond the int range and leaves number at 5.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LazyPayloadHolderTest {

    @Test
    public void readVarintKeepsTheHighBitsOfALongValue() throws Exception {
        // 0x08 marks four more bytes: 0x00FFFFFFFF is 4294967295.
        byte[] stream = {0x08, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        int[] at = {0};
        LazyPayloadHolder holder = new LazyPayloadHolder();
        // The reader copies the requested length from stream at a moving offset and always returns
        // true, so stream must hold every byte that is asked for.
        long value = holder.readVarint((buffer, offset, length, allowEnd) -> {
            System.arraycopy(stream, at[0], buffer, offset, length);
            at[0] += length;
            return true;
        });
        // 4294967295 is 2^32 - 1, which does not fit in an int, so a result cut to 32 bits would
        // fail this check.
        assertEquals(4294967295L, value);
        assertEquals(5, holder.number);
    }
}
