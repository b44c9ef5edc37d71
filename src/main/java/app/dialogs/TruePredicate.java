package app.dialogs;

import hb.Function1;
import ib.Lambda;
import app.display.Item;

public final class TruePredicate extends Lambda implements Function1<Item, Boolean> {
    public static final TruePredicate INSTANCE = new TruePredicate();

    @Override
    public Boolean invoke(Item item) {
        Item it = item;
        return Boolean.TRUE;
    }

    public TruePredicate() {
        super(1);
    }
}
