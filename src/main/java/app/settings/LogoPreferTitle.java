/*
 * Supplies ChannelSettingSection's own text from the cfg_logo_prefer string, the resource
 * LogoPreferSummary also reads for the first child. It ignores its argument and looks the string
 * up on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class LogoPreferTitle
    extends Lambda implements Function1 {
    public static final LogoPreferTitle INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.cfg_logo_prefer);
    }

    static {
        INSTANCE = new LogoPreferTitle();
    }

    public LogoPreferTitle() {
        super(1);
    }
}
