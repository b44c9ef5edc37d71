/*
 * Supplies the channel-selection row: a fixed icon, the player_menu_select_channel_title string
 * looked up through the application instance on each call, and a null third slot. The argument is
 * unused.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class SelectChannelItem extends Lambda implements Function1 {
    public static final SelectChannelItem INSTANCE = new SelectChannelItem();

    public SelectChannelItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a0;
        String title = BaseApplication.getInstance().getString(R.string.player_menu_select_channel_title);
        return new Triple(icon, title, null);
    }
}
