package app.dialogs;

import app.display.PlayerSession;
import base.Pair2;
import functions.Function1;
import lambdas.Lambda;

public final class ChannelCountItem extends Lambda implements Function1 {
    public static final ChannelCountItem INSTANCE = new ChannelCountItem();

    public ChannelCountItem() {
        super(1);
    }

    /**
     * Details show the playlist size as text, e.g. "0" for an empty playlist.
     */
    @Override
    public Object invoke(Object obj) {
        return new Pair2(net.steamcrafted.materialiconlib.a_2.b_2.r0, null, String.valueOf(((PlayerSession) obj).playlist.size()));
    }
}
