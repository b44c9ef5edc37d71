/*
 * Returns the player_menu_aspect_ratio_title string, fetched through BaseApplication's shared
 * instance on each call, as the label of the aspectRatio entry inside the resize mode submenu.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class AspectRatioTitle extends Lambda implements Function1 {
    public static final AspectRatioTitle INSTANCE = new AspectRatioTitle();

    public AspectRatioTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.player_menu_aspect_ratio_title);
    }
}
