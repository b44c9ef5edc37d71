/*
 * Supplies the title of the PREVIEW_DELAY entry in ListSettingSection. It ignores its argument and
 * reads the delay_before_acting string from the application instance on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class DelayBeforeActingTitle
    extends Lambda implements Function1 {
    public static final DelayBeforeActingTitle INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.delay_before_acting);
    }

    static {
        INSTANCE = new DelayBeforeActingTitle();
    }

    public DelayBeforeActingTitle() {
        super(1);
    }
}
