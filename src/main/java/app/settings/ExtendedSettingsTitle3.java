package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ExtendedSettingsTitle3 extends Lambda implements Function1 {
    public static final ExtendedSettingsTitle3 INSTANCE = new ExtendedSettingsTitle3();

    public ExtendedSettingsTitle3() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same settings_extended string as ExtendedSettingsLabel and ExtendedSummary; used for the
        // network submenu's switch item.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_extended);
    }
}
