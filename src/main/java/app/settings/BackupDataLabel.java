/*
 * Supplies the text of the file-backup row, looked up through CountFormat.getString with the
 * btn_backup_data resource and a fixed numeric argument.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class BackupDataLabel extends Lambda implements Function1 {
    public static final BackupDataLabel INSTANCE = new BackupDataLabel();

    public BackupDataLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // BackupDataSubtitle and UrlBackupLabel pass this same resource with different numeric
        // arguments.
        return CountFormat.getString(R.string.btn_backup_data, -10658408382631L);
    }
}
