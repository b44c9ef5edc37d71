/*
 * Turns one byte into base-23 digits padded to two characters; PayloadEncoder joins these pieces
 * into its output and ConfigCallback reads them back in pairs.
 */
package app.remote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.CharsKt;



public final class ByteHexPadder extends Lambda<String> implements Function1<Number, String> {

    public static final ByteHexPadder INSTANCE = new ByteHexPadder();

    // Writes an unsigned byte as exactly two base-23 digits.
    @Override
    public String invoke(Number value) {
        // Masking maps -1 to 255, and 255 is below 23*23 = 529, so the digits are always one or
        // two long. For example, 255 gives "b2" and 5 gives "05".
        int unsigned = value.byteValue() & 0xff;
        CharsKt.checkRadix(23);
        String digits = Integer.toString(unsigned, 23);
        int length = digits.length();
        if (length != 1) {
            if (length != 2) {
                throw new NullPointerException();
            }
        } else {
            digits = "0" + digits;
        }
        return digits;
    }

    public ByteHexPadder() {
        super(1);
    }
}
