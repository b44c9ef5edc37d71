package app.dialogs;

import base.Pair2;
import functions.Function1;
import lambdas.Lambda;

public final class SearchIconItem extends Lambda implements Function1 {
    public static final SearchIconItem INSTANCE = new SearchIconItem();

    public SearchIconItem() {
        super(1);
    }

    /**
     * Icon only: title and details stay null, and the argument is ignored.
     */
    @Override
    public Object invoke(Object obj) {
        return new Pair2(net.steamcrafted.materialiconlib.a_2.b_2.u0, null, null);
    }
}
