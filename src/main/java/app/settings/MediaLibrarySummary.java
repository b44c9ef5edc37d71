/*
 * Joins the settings_media_library and settings_player strings with one space, fetching both on
 * every call. PlayerSettings uses the result as a switch item's title, paired with
 * AlwaysTrueValue.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class MediaLibrarySummary extends Lambda implements Function1 {
    public static final MediaLibrarySummary INSTANCE = new MediaLibrarySummary();

    public MediaLibrarySummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_media_library) + " " + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player);
    }
}
