package app.settings;

import hb.Function1;
import ib.Lambda;
import net.steamcrafted.materialiconlib.a_2;

public final class VisualIcon extends Lambda implements Function1 {

    public static final VisualIcon INSTANCE = new VisualIcon();

    public VisualIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // Icon for the reload item. The state argument is not read.
        return a_2.b_2.t1;
    }
}
