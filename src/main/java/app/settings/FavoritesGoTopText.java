/*
 * Returns the localized favorites_go_top string, the title of the FAVORITES_ON_TOP entry whose
 * action copies that setting into SettingFlags.favoritesOnTop.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FavoritesGoTopText extends Lambda implements Function1 {
    public static final FavoritesGoTopText INSTANCE = new FavoritesGoTopText();

    public FavoritesGoTopText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.favorites_go_top);
    }
}
