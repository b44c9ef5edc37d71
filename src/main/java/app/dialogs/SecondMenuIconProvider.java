package app.dialogs;

import app.functions.Function1;
import app.lambdas.Lambda;
import app.lang.Pair2;

public final class SecondMenuIconProvider extends Lambda implements Function1 {
    public static final SecondMenuIconProvider INSTANCE = new SecondMenuIconProvider();

    public SecondMenuIconProvider() {
        super(1);
    }

    /**
     * Same shape as MenuIconProvider with a different icon; the other two slots stay null.
     */
    @Override
    public Object invoke(Object session) {
        return new Pair2<>(net.steamcrafted.materialiconlib.a_2.b_2.m3, null, null);
    }
}
