package app.dialogs;

import app.core.BaseApplication;
import base.Pair2;
import functions.Function1;
import lambdas.Lambda;
import player.unott.R;

public final class SelectChannelItem extends Lambda implements Function1 {
    public static final SelectChannelItem INSTANCE = new SelectChannelItem();

    public SelectChannelItem() {
        super(1);
    }

    /**
     * The title is read from resources on every call, so it follows the current locale; details
     * stay null.
     */
    @Override
    public Object invoke(Object obj) {
        net.steamcrafted.materialiconlib.a_2.b_2 icon = net.steamcrafted.materialiconlib.a_2.b_2.a0;
        String title = BaseApplication.getInstance().getString(R.string.player_menu_select_channel_title);
        return new Pair2(icon, title, null);
    }
}
