package app.settings;

import app.backup.BackupTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a BackupTask through executeAlt. RestoreRunAction passes the same arguments but calls
 * execute instead.
 */
public final class BackupRunAction extends Lambda implements Function1 {
    public static final BackupRunAction INSTANCE = new BackupRunAction();

    public BackupRunAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        new BackupTask(context.activity, true, false, null, context.onClose, 12).executeAlt();
        return Unit.INSTANCE;
    }
}
