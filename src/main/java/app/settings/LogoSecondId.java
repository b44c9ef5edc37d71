/*
 * Returns 55 whatever its argument, the same value as LogoIdFiftyFive. ChannelSettingSection
 * passes it in slot 5 of the section itself.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LogoSecondId
    extends Lambda implements Function1 {
    public static final LogoSecondId INSTANCE;

    @Override
    public Object invoke(Object o) {
        return 55;
    }

    static {
        INSTANCE = new LogoSecondId();
    }

    public LogoSecondId() {
        super(1);
    }
}
