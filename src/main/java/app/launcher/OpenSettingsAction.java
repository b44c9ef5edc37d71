package app.launcher;

import app.settings.MenuEntry;
import app.settings.SettingsItems2;

public final class OpenSettingsAction extends ib.i_2 implements hb.a_2 {
    public final LauncherMenu menu;

    /**
     * Opens a fresh SettingsItems2 screen over the menu's activity on each call.
     */
    @Override
    public Object invoke() {
        MenuEntry.open$default(new SettingsItems2(), this.menu.activity, null, 2, null);
        return xa.h_2.a;
    }

    public OpenSettingsAction(LauncherMenu menu) {
        super(0);
        this.menu = menu;
    }
}
