package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Label of the SwitchSettingsItem in the menu group. MenuTypeLabelAlt returns the same string.
 */
public final class PlayerMenuTypeLabel extends Lambda implements Function1 {
    public static final PlayerMenuTypeLabel INSTANCE = new PlayerMenuTypeLabel();

    public PlayerMenuTypeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.pla_menu_type);
    }
}
