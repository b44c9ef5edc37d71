/*
 * Formats one byte through String.format with its own decoded pattern, the same way as
 * ByteFormatter but from a different decoded string; callers reuse the shared INSTANCE.
 */
package app.remote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;



import java.util.Arrays;

public final class HexFormatter extends Lambda<String> implements Function1<Number, String> {

    public static final HexFormatter INSTANCE = new HexFormatter();

    public HexFormatter() {
        super(1);
    }

    @Override
    public String invoke(Number b) {
        byte value = b.byteValue();

        String formated = String.format(StringDecoder.decode(-161596444065959L), Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
        StringDecoder.decode(-161617918902439L);

        return formated;
    }
}
