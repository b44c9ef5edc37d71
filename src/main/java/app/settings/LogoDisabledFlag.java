/*
 * Returns the negation of ScreenState.isHidden from its argument, boxed as a Boolean.
 * ChannelSettingSection passes it in slot 12, where MainSettingsScreen passes ProfileSettingKey.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LogoDisabledFlag
    extends Lambda implements Function1 {
    public static final LogoDisabledFlag INSTANCE;

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;

        return Boolean.valueOf(!(it.isHidden));
    }

    static {
        INSTANCE = new LogoDisabledFlag();
    }

    public LogoDisabledFlag() {
        super(1);
    }
}
