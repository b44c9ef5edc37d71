package app.settings;

import hb.Function1;
import ib.Lambda;
import net.steamcrafted.materialiconlib.a_2;

public final class EpgSettingsIcon extends Lambda implements Function1 {

    public static final EpgSettingsIcon INSTANCE = new EpgSettingsIcon();

    public EpgSettingsIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // Icon of the EPG settings screen. The state argument is not read.
        return a_2.b_2.N1;
    }
}
