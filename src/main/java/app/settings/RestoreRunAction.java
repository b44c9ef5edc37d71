package app.settings;

import app.backup.BackupTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same BackupTask arguments as BackupRunAction, but started with execute rather than executeAlt.
 */
public final class RestoreRunAction extends Lambda implements Function1 {
    public static final RestoreRunAction INSTANCE = new RestoreRunAction();

    public RestoreRunAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        new BackupTask(context.activity, true, false, null, context.onClose, 12).execute();
        return Unit.INSTANCE;
    }
}
