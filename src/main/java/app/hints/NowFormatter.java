package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replacement of the timestamp placeholder: the current time in seconds since 1970.
 */
public final class NowFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final NowFormatter INSTANCE = new NowFormatter();

    public NowFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }
}
