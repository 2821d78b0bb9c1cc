/*
 * Checks EncodeUtils' XOR-and-Base64 output byte by byte, and the hex format of its MD5.
 */
package app.util.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncodeUtilsTest {

    @Test
    public void xorBase64KeysEachByteAndAppendsTwoCheckBytes() {
        // 'a'^1, 'b'^2, 'c'^3, then the XOR of those three with key bytes 1 and 2
        byte[] out = Base64.decode(EncodeUtils.encode("abc"), Base64.DEFAULT);
        // Each input char XORed with its key byte gives 0x60 here ('a' is 0x61, and 0x61 ^ 1 is
        // 0x60), so x, the XOR of all three, is also 0x60.
        byte x = (byte) (0x60 ^ 0x60 ^ 0x60);
        assertArrayEquals(new byte[]{0x60, 0x60, 0x60, (byte) (x ^ 1), (byte) (x ^ 2)}, out);
        // the key repeats every 8 bytes: the ninth byte is xored with 1 again
        assertEquals('i' ^ 1, Base64.decode(EncodeUtils.xorBase64("aaaaaaaai"), Base64.DEFAULT)[8]);
        // empty input still yields the two check bytes, and DEFAULT ends with a newline
        assertEquals("AQI=\n", EncodeUtils.xorBase64(""));
    }

    @Test
    public void md5IsLowerCaseHexOfUtf8() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncodeUtils.md5("abc"));
        // A two-character non-ASCII input must still give 32 hex characters, the 16 MD5 bytes
        // written in hex.
        assertEquals(32, EncodeUtils.md5("签名").length());
    }
}
