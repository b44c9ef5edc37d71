package app.settings;

import app.sync.UiUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Second argument of the first SwitchSettingsItem. Returns true only off TV and only while the build has backup
 * options.
 */
public final class IsRestrictedVisible extends Lambda implements Function1 {
    public static final IsRestrictedVisible INSTANCE = new IsRestrictedVisible();

    public IsRestrictedVisible() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        return !UiUtils.INSTANCE.isTv() && PlayerActionMenus.ActionFlags.showBackupOptions;
    }
}
