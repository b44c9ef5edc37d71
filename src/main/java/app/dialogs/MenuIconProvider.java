package app.dialogs;

import app.functions.Function1;
import app.lambdas.Lambda;
import app.lang.Pair2;

public final class MenuIconProvider extends Lambda implements Function1 {
    public static final MenuIconProvider INSTANCE = new MenuIconProvider();

    public MenuIconProvider() {
        super(1);
    }

    /**
     * Returns the same icon pair on every call, whatever the session; the other two slots are
     * always null.
     */
    @Override
    public Object invoke(Object session) {
        return new Pair2<>(net.steamcrafted.materialiconlib.a_2.b_2.S, null, null);
    }
}
