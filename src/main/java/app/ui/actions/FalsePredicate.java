package app.ui.actions;

import app.backup.BackupItem;

/**
 * Predicate that rejects every backup item. It holds no state, so one shared instance serves.
 */
public final class FalsePredicate extends ib.i_2 implements hb.l_2<BackupItem, Boolean> {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(BackupItem item) {
        return false;
    }
}
