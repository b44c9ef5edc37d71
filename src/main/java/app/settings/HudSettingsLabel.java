/*
 * Returns the cfg_pla_hud_settings string resource through BaseApplication.getInstance() each time
 * it runs; its argument is ignored.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class HudSettingsLabel extends Lambda implements Function1 {
    public static final HudSettingsLabel INSTANCE = new HudSettingsLabel();

    public HudSettingsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.cfg_pla_hud_settings);
    }
}
