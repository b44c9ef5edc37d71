/*
 * Returns the localized settings_extended string; the sort order group pairs it with
 * NotHiddenCheck in a SwitchSettingsItem, and ExtendedSettingsText2 and ExtendedSettingsText3
 * return the same resource.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ExtendedSettingsText extends Lambda implements Function1 {
    public static final ExtendedSettingsText INSTANCE = new ExtendedSettingsText();

    public ExtendedSettingsText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_extended);
    }
}
