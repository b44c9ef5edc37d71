package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.Item;

/**
 * Predicate that rejects every Item. It holds no state, so one shared INSTANCE serves all callers.
 */
public final class FalsePredicate extends Lambda implements Function1<Item, Boolean> {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    @Override
    public Boolean invoke(Item item) {
        Item it = item;
        return Boolean.FALSE;
    }

    public FalsePredicate() {
        super(1);
    }
}
