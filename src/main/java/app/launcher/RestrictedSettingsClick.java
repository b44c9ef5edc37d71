package app.launcher;

import app.data.RestrictionManager;

import app.settings.ScreenState;

import strings.StringDecoder;

public final class RestrictedSettingsClick extends ib.i_2 implements hb.l_2 {
    public final LauncherMenu menu;

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        StringDecoder.decode(-177693981491367L);
        RestrictionManager restrictionManager = RestrictionManager.INSTANCE;
        LauncherMenu launcherMenu = this.menu;
        // The unlock callback is passed to RestrictionManager.runIfAllowed with the menu's
        // activity, not run directly.
        restrictionManager.runIfAllowed(launcherMenu.activity, new SettingsUnlockCallback(launcherMenu));
        return xa.h_2.a;
    }

    public RestrictedSettingsClick(LauncherMenu menu) {
        super(1);
        this.menu = menu;
    }
}
