package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Label of the playerMenuType entry. It is the same string as PlayerMenuTypeLabel on the
 * SwitchSettingsItem before it.
 */
public final class MenuTypeLabelAlt extends Lambda implements Function1 {
    public static final MenuTypeLabelAlt INSTANCE = new MenuTypeLabelAlt();

    public MenuTypeLabelAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.pla_menu_type);
    }
}
