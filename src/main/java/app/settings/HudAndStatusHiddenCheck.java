package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gates the SwitchSettingsItem: true only when menuHidden, hudHidden and statusHidden are all false.
 */
public final class HudAndStatusHiddenCheck extends Lambda implements Function1 {
    public static final HudAndStatusHiddenCheck INSTANCE = new HudAndStatusHiddenCheck();

    public HudAndStatusHiddenCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState channelQuery = (ScreenState) o;
        return Boolean.valueOf(!channelQuery.menuHidden && !channelQuery.hudHidden && !channelQuery.statusHidden);
    }
}
