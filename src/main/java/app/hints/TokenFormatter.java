package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replacement of the token placeholder: the source's token, null when it has none.
 */
public final class TokenFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final TokenFormatter INSTANCE = new TokenFormatter();

    public TokenFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        return args.source.token;
    }
}
