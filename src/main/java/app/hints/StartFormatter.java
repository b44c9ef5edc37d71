package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replacement of the start placeholder: the start time in seconds since 1970.
 */
public final class StartFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final StartFormatter INSTANCE = new StartFormatter();

    public StartFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        return String.valueOf(args.startValue);
    }
}
