/*
 * Summary for the wallpaper entry: the stored WALLPAPER_URL when one is set, otherwise the title
 * WallpaperUtils gives for the stored WALLPAPER_ID.
 */
package app.settings;

import app.launcher.WallpaperUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentValueSummary extends Lambda implements Function1 {
    public static final CurrentValueSummary INSTANCE = new CurrentValueSummary();

    public CurrentValueSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        String str = AppSettings.getString$default(AppSettings.WALLPAPER_URL, false, 1, (Object) null);
        // Only a null URL triggers the fallback to the ID title; WallpaperPickerDialog uses the
        // same rule for its status line.
        if (str == null) {
            return WallpaperUtils.INSTANCE.getTitle(AppSettings.getInt$default(AppSettings.WALLPAPER_ID, false, 1, (Object) null));
        }
        return str;
    }
}
