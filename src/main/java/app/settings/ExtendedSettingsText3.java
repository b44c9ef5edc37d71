/*
 * Returns the localized settings_extended string; ChannelListSettings pairs this instance with
 * FlagEGetter, which reads isAboveLimit rather than isBelowLimit, in a top-level
 * SwitchSettingsItem.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ExtendedSettingsText3 extends Lambda implements Function1 {
    public static final ExtendedSettingsText3 INSTANCE = new ExtendedSettingsText3();

    public ExtendedSettingsText3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_extended);
    }
}
