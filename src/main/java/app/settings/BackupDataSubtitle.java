/*
 * Supplies the text of the row that runs BackupRunAction, from the btn_backup_data resource passed
 * to CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class BackupDataSubtitle extends Lambda implements Function1 {
    public static final BackupDataSubtitle INSTANCE = new BackupDataSubtitle();

    public BackupDataSubtitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // Only the numeric argument sets this apart from BackupDataLabel, which uses the same
        // resource.
        return CountFormat.getString(R.string.btn_backup_data, -14227526205607L);
    }
}
