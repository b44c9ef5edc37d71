package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ExtendedSettingsLabel2 extends Lambda<String> implements Function1<ScreenState, String> {

    public static final ExtendedSettingsLabel2 INSTANCE = new ExtendedSettingsLabel2();

    public ExtendedSettingsLabel2() {
        super(1);
    }

    @Override
    public final String invoke(ScreenState screenState) {
        // Read from string resources on each call through the application instance; nothing is
        // cached in this object.
        String string = BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_extended);
        return string;
    }
}
