/*
 * Returns the static WallpaperUtils.enabled value; AppearanceSettings places it in the twelfth
 * constructor slot of the wallpaper entry, where other entries put predicates.
 */
package app.settings;

import app.launcher.WallpaperUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultProviderValue extends Lambda implements Function1 {
    public static final DefaultProviderValue INSTANCE = new DefaultProviderValue();

    public DefaultProviderValue() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        WallpaperUtils wallpaperUtils = WallpaperUtils.INSTANCE;
        return WallpaperUtils.enabled;
    }
}
