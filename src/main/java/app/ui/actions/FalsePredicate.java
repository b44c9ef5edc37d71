package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.backup.SavedItem;

/**
 * Predicate that rejects every saved item. It holds no state, so one shared instance serves.
 */
public final class FalsePredicate extends Lambda<Boolean> implements Function1<SavedItem, Boolean> {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(SavedItem item) {
        return false;
    }
}
