package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class AspectRatioTitle extends i_2 implements l_2 {
    public static final AspectRatioTitle INSTANCE = new AspectRatioTitle();

    public AspectRatioTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Resolved from player_menu_aspect_ratio_title per call; the entry's keys come from
        // ResizeModeOptions.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.player_menu_aspect_ratio_title);
    }
}
