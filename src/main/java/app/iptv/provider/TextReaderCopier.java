/*
 * Copies all text from a Reader into a shared StringBuilder through a caller-supplied char buffer.
 * The loop ends at end of stream, and the builder is not cleared, so repeated calls append. The
 * Reader is not closed here.
 */
package app.iptv.provider;

import java.io.Reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextReaderCopier extends Lambda implements Function1 {
    public final char[] buffer;
    public final StringBuilder builder;

    @Override
    public Object invoke(Object obj) {
        try {
            Reader reader = (Reader)obj;
            strings.StringDecoder.decode(-132721378934951L);

            while (true) {
                int read = reader.read(buffer);
                // A negative count from read marks end of stream. Example: 10 chars with a 4-char
                // buffer append 4, 4 and 2 chars, and the next read returns -1.
                if (read < 0) {
                    return Unit.INSTANCE;
                }
                // Only the first read chars are appended, because the rest of the buffer still
                // holds data from earlier reads.
                builder.append(buffer, 0, read);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TextReaderCopier(char[] buffer, StringBuilder builder) {
        super(1);
        this.buffer = buffer;
        this.builder = builder;
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
