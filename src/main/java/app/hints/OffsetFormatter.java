package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replacement of the offset placeholder: the seconds from the start time until now.
 */
public final class OffsetFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final OffsetFormatter INSTANCE = new OffsetFormatter();

    public OffsetFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        return String.valueOf(System.currentTimeMillis() / 1000L - args.startValue);
    }
}
