/*
 * Item predicate that returns true for every item, so filtering with it keeps the whole input.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.display.Item;

public final class TruePredicate extends Lambda<Boolean> implements Function1<Item, Boolean> {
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
