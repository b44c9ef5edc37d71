/*
 * Supplies the URL-backup row's text from the btn_backup_data resource via CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class UrlBackupLabel extends Lambda implements Function1 {
    public static final UrlBackupLabel INSTANCE = new UrlBackupLabel();

    public UrlBackupLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // The file-backup row and the BackupRunAction row use this resource too, each with its own
        // numeric argument.
        return CountFormat.getString(R.string.btn_backup_data, -13256863596711L);
    }
}
