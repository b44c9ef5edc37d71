package app.crypto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Formats one byte of a digest with the given format, "%02x" giving two lower-case hex digits.
 */
public final class HexByteFormatter extends Lambda<CharSequence> implements Function1<Byte, CharSequence> {
    public final String format;

    public HexByteFormatter(String format) {
        super(1);
        this.format = format;
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.format(format, value);
    }
}
