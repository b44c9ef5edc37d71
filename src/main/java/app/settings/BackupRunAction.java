package app.settings;

import app.backup.BackupOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a BackupOptions through show, which backs up. RestoreRunAction passes the same arguments but calls
 * execute, which restores.
 */
public final class BackupRunAction extends Lambda implements Function1 {
    public static final BackupRunAction INSTANCE = new BackupRunAction();

    public BackupRunAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        new BackupOptions(context.activity, true, false, null, context.onClose, 12).show();
        return Unit.INSTANCE;
    }
}
