package app.dialogs;

import base.Pair2;
import functions.Function1;
import lambdas.Lambda;

public final class ListIconItem extends Lambda implements Function1 {
    public static final ListIconItem INSTANCE = new ListIconItem();

    public ListIconItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Icon only: title and details stay null, and the argument is ignored.
        return new Pair2(net.steamcrafted.materialiconlib.a_2.b_2.L, null, null);
    }
}
