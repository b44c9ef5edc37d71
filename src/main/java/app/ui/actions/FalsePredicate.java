package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.backup.BackupItem;

/**
 * Predicate that rejects every backup item. It holds no state, so one shared instance serves.
 */
public final class FalsePredicate extends Lambda<Boolean> implements Function1<BackupItem, Boolean> {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(BackupItem item) {
        return false;
    }
}
