/*
 * Gives the timeshift row's Triple: a fixed icon, a null title and details text chosen by the
 * session's state.
 */
package app.dialogs;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.display.PlayerSession;
import player.unott.R;

public final class TimeshiftItem extends Lambda implements Function1 {
    public static final TimeshiftItem INSTANCE = new TimeshiftItem();

    public TimeshiftItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        PlayerSession p = (PlayerSession) obj;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.D;
        // Any state other than 0 selects the "off" details and 0 selects the "on" details,
        // matching TimeshiftAction, which offers its sheet only in state 0.
        if (p.state != 0) {
            str = BaseApplication.getInstance().getString(R.string.player_menu_timeshift_off_details);
        } else {
            str = BaseApplication.getInstance().getString(R.string.player_menu_timeshift_on_details);
        }
        return new Triple(icon, null, str);
    }
}
