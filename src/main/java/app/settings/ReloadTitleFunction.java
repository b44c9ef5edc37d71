package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

/**
 * Returns the localized reload_data string for any screen state, read from the application on
 * every call. MediaSettingsGroup uses it as the title of the entry whose action is
 * MediaLibraryAction.
 */
public final class ReloadTitleFunction extends Lambda implements Function1 {
    public static final ReloadTitleFunction INSTANCE = new ReloadTitleFunction();

    public ReloadTitleFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return BaseApplication.getInstance().getString(R.string.reload_data);
    }
}
