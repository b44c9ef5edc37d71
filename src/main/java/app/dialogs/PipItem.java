package app.dialogs;

import app.core.BaseApplication;
import app.display.PlayerSession;
import base.Pair2;
import functions.Function1;
import lambdas.Lambda;
import player.unott.R;
import text.StringUtils;

public final class PipItem extends Lambda implements Function1 {
    public static final PipItem INSTANCE = new PipItem();

    public PipItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Pair2 pair2;
        PlayerSession p = (PlayerSession) obj;
        net.steamcrafted.materialiconlib.a_2.b_2 icon = net.steamcrafted.materialiconlib.a_2.b_2.W1;
        // Both branches use the same icon and title, with each "-" in the title padded to " - ";
        // details appear only when the media helper is supported.
        if (!p.activity.mediaHelperLazy.getValue().isSupported()) {
            pair2 = new Pair2(icon, StringUtils.replace(BaseApplication.getInstance().getString(R.string.player_menu_pip_title), "-", " - ", false, 4), null);
        } else {
            pair2 = new Pair2(icon, StringUtils.replace(BaseApplication.getInstance().getString(R.string.player_menu_pip_title), "-", " - ", false, 4), BaseApplication.getInstance().getString(R.string.player_menu_playback_parameters_title));
        }
        return pair2;
    }
}
