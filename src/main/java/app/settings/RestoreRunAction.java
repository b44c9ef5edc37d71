package app.settings;

import app.backup.BackupOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same BackupOptions arguments as BackupRunAction, but started with execute (restore) rather than show (backup).
 */
public final class RestoreRunAction extends Lambda implements Function1 {
    public static final RestoreRunAction INSTANCE = new RestoreRunAction();

    public RestoreRunAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        new BackupOptions(context.activity, true, false, null, context.onClose, 12).execute();
        return Unit.INSTANCE;
    }
}
