/*
 * Returns the keep_hud_while_in_menu string resource through BaseApplication.getInstance() each
 * time it runs; its argument is ignored.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class KeepHudInMenuLabel extends Lambda implements Function1 {
    public static final KeepHudInMenuLabel INSTANCE = new KeepHudInMenuLabel();

    public KeepHudInMenuLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.keep_hud_while_in_menu);
    }
}
