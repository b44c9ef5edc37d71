package app.dialogs;

import app.display.PlayerSession;
import base.Pair2;
import functions.Function1;
import lambdas.Lambda;

public final class VolumeItem extends Lambda implements Function1 {
    public static final VolumeItem INSTANCE = new VolumeItem();

    public VolumeItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Details show the channel description; a null description passes through as null details.
        return new Pair2(net.steamcrafted.materialiconlib.a_2.b_2.V2, null, ((PlayerSession) obj).channel.description);
    }
}
