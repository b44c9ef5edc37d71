/*
 * Formats one byte as text through String.format with a decoded pattern; TokenVerifier uses the
 * shared INSTANCE to turn each digest byte into text before joining them.
 */
package app.remote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;



import java.util.Arrays;

public final class ByteFormatter extends Lambda<String> implements Function1<Number, String> {

    public static final ByteFormatter INSTANCE = new ByteFormatter();

    public ByteFormatter() {
        super(1);
    }

    @Override
    public String invoke(Number b) {
        byte value = b.byteValue();

        String formated = String.format(StringDecoder.decode(-161128292630695L), Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
        StringDecoder.decode(-161149767467175L);

        return formated;
    }
}
