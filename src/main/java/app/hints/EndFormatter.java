package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replacement of the end placeholder: the end time in seconds since 1970.
 */
public final class EndFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final EndFormatter INSTANCE = new EndFormatter();

    public EndFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        return String.valueOf(args.endValue);
    }
}
