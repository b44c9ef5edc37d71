/*
 * Encodes bytes into the text that ConfigCallback decodes. The steps are reverse, gzip, XOR with a
 * rolling eight-byte key, reverse again, then two base-23 digits per byte after a radix-32 "1"
 * prefix. The output length is therefore always odd, which ConfigCallback checks.
 */
package app.remote;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

public final class PayloadEncoder {

    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    /**
     * Returns the key for position i, repeating every eight bytes. Masked to a byte, the negative
     * entries equal ConfigCallback's unsigned keys, e.g. -2 and 254.
     */
    public final int xorKey(int i) {
        switch (i % 8) {
            case 0: return -54;
            case 1: return -2;
            case 2: return -66;
            case 3: return -17;
            case 4: return 105;
            case 5: return 72;
            case 6: return 20;
            default: return 54;
        }
    }

    // Gzips the data, XORs it with the rolling key and writes every byte as two base-23 digits.
    public final String encode(final byte[] data) {
        try {
            byte[] result;
            // Reverses the caller's array in place, so after the call data holds its bytes in
            // reverse order.
            ArraysKt.reverse(data);
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
            final GZIPOutputStream out = new GZIPOutputStream(outputStream);
            try {
                out.write(data);
            } catch (Throwable e) {
                CloseableKt.closeFinally(out, e);
                throw e;
            }
            // Closing the gzip stream writes its trailer, so toByteArray must come after this
            // line.
            CloseableKt.closeFinally(out, null);
            result = outputStream.toByteArray();
            final byte[] xored = new byte[result.length];
            int index = 0;
            for (final byte raw : result)
            {
                int value = ((int) raw) & 0xff;

                int key = INSTANCE.xorKey(index);
                xored[index] = (byte) (value ^ key);
                index++;
            }

            ArraysKt.reverse(xored);
            CharsKt.checkRadix(32);
            CharsKt.checkRadix(32);
            // Integer.toString(1, 32) is "1". joinToString with limit -1 never truncates, so the
            // "..." marker is never used.
            return (Integer.toString(1, 32)) +
                    ArraysKt.joinToString(xored, "", "", "", -1, "...", ByteHexPadder.INSTANCE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
