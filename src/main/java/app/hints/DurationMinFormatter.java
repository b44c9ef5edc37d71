package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replacement of the duration-in-minutes placeholder: the whole minutes from the start to the end time.
 */
public final class DurationMinFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final DurationMinFormatter INSTANCE = new DurationMinFormatter();

    public DurationMinFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        return String.valueOf((args.endValue - args.startValue) / 60);
    }
}
