/*
 * Returns the localized wallpaper label for the wallpaper entry; WallpaperPickerDialog reuses the
 * same string resource for its sheet title.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperTitle extends Lambda implements Function1 {
    public static final WallpaperTitle INSTANCE = new WallpaperTitle();

    public WallpaperTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.getInstance().getString(player.unott.R.string.wallpaper);
    }
}
