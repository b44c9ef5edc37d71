package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.Item;

/**
 * Predicate that rejects every Item. It holds no state, so one shared INSTANCE serves all callers.
 */
public final class FalsePredicate2 extends Lambda<Boolean> implements Function1<Item, Boolean> {
    public static final FalsePredicate2 INSTANCE = new FalsePredicate2();

    @Override
    public Boolean invoke(Item item) {
        Item it = item;
        return Boolean.FALSE;
    }

    public FalsePredicate2() {
        super(1);
    }
}
