/*
 * Supplies the LOGO_PREFER entry text in ChannelSettingSection by reading the cfg_logo_prefer
 * string. LogoPreferTitle reads the same resource for the section itself, and the argument is
 * ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class LogoPreferSummary
    extends Lambda implements Function1 {
    public static final LogoPreferSummary INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.cfg_logo_prefer);
    }

    static {
        INSTANCE = new LogoPreferSummary();
    }

    public LogoPreferSummary() {
        super(1);
    }
}
