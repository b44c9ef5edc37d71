package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replacement of the password placeholder: the source's password, null when it has none.
 */
public final class PassFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final PassFormatter INSTANCE = new PassFormatter();

    public PassFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        return args.source.pass;
    }
}
