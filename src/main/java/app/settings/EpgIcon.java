package app.settings;

import hb.Function1;
import ib.Lambda;
import net.steamcrafted.materialiconlib.a_2;

public final class EpgIcon extends Lambda implements Function1 {

    public static final EpgIcon INSTANCE = new EpgIcon();

    public EpgIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // Icon for the user sources item. The state argument is not read.
        return a_2.b_2.k3;
    }
}
