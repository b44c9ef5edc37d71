package app.hints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Replacement of the login placeholder: the source's login, null when it has none.
 */
public final class LoginFormatter extends Lambda<String> implements Function1<Placeholder.FormatArgs, String> {
    public static final LoginFormatter INSTANCE = new LoginFormatter();

    public LoginFormatter() {
        super(1);
    }

    @Override
    public final String invoke(Placeholder.FormatArgs args) {
        return args.source.login;
    }
}
