/*
 * Visibility rule for the settings tile. It follows HomeFragment.Section.Settings.enabled alone,
 * with no flag, setting or expert-mode check, so the tile tracks that section on every refresh.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.HomeFragment;

import strings.StringDecoder;

public final class SettingsItemShouldShow extends Lambda implements Function1 {

    public static final SettingsItemShouldShow INSTANCE = new SettingsItemShouldShow();

    public SettingsItemShouldShow() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LauncherMenu.LauncherItemView itemView = (LauncherMenu.LauncherItemView) o;
        StringDecoder.decode(-174382561706151L);
        return HomeFragment.Section.Settings.enabled;
    }
}
