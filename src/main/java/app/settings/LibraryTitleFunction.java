/*
 * Returns the localized settings_media_library string for any screen state, read from the
 * application on every call. MediaSettingsGroup uses it as the group's title, and
 * MediaLibraryAction reuses the same resource as its popup title.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class LibraryTitleFunction extends Lambda implements Function1 {
    public static final LibraryTitleFunction INSTANCE = new LibraryTitleFunction();

    public LibraryTitleFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        return BaseApplication.getInstance().getString(R.string.settings_media_library);
    }
}
