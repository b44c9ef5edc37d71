package app.settings;

import app.backup.BackupOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Compared with BackupRunAction, this runs BackupOptions with both boolean flags swapped and a final
 * argument of 10 instead of 12.
 */
public final class ShareAction extends Lambda implements Function1 {
    public static final ShareAction INSTANCE = new ShareAction();

    public ShareAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        new BackupOptions(context.activity, false, true, null, context.onClose, 10).execute();
        return Unit.INSTANCE;
    }
}
