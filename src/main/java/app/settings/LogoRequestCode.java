/*
 * Stateless function that ignores its argument and returns 39. It is passed in slot 5 of the
 * LOGO_IGNORED_WORDS entry in ChannelSettingSection.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LogoRequestCode
    extends Lambda implements Function1 {
    public static final LogoRequestCode INSTANCE;

    @Override
    public Object invoke(Object o) {
        return 39;
    }

    static {
        INSTANCE = new LogoRequestCode();
    }

    public LogoRequestCode() {
        super(1);
    }
}
