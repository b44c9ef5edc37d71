package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replacement of the duration placeholder: the seconds from the start to the end time.
 */
public final class DurationFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final DurationFormatter INSTANCE = new DurationFormatter();

    public DurationFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        return String.valueOf(args.endValue - args.startValue);
    }
}
