/*
 * Builds the pause row's Triple from the current player state: a fixed icon, a title and a details
 * string. Both strings flip with isPaused(): a playing player gets the "pause on" texts, a paused
 * one the "pause off" texts.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.display.PlayerSession;
import player.unott.R;

public final class PauseItem extends Lambda implements Function1 {
    public static final PauseItem INSTANCE = new PauseItem();

    public PauseItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        String str2;
        PlayerSession p = (PlayerSession) obj;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i1;
        // Strings are looked up through the application instance on each call, so they follow the
        // current locale resources.
        if (!p.activity.getPlayer().isPaused()) {
            str = BaseApplication.getInstance().getString(R.string.player_menu_set_pause_on_title);
        } else {
            str = BaseApplication.getInstance().getString(R.string.player_menu_set_pause_off_title);
        }
        if (!p.activity.getPlayer().isPaused()) {
            str2 = BaseApplication.getInstance().getString(R.string.player_menu_set_pause_on_details);
        } else {
            str2 = BaseApplication.getInstance().getString(R.string.player_menu_set_pause_off_details);
        }
        // Slot order is icon, then title, then details; the same order appears in the other Triple
        // builders here.
        return new Triple(icon, str, str2);
    }
}
