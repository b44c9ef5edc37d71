/*
 * Returns the localized settings_extended string, as ExtendedSettingsText does; the channel
 * manager group pairs this instance with NotHiddenCheck2 in a SwitchSettingsItem.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ExtendedSettingsText2 extends Lambda implements Function1 {
    public static final ExtendedSettingsText2 INSTANCE = new ExtendedSettingsText2();

    public ExtendedSettingsText2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_extended);
    }
}
