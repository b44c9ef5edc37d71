/*
 * Supplies the heading of the first group row in the backup list, from the prov_btn_help resource
 * via CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class BackupHelpLabel extends Lambda implements Function1 {
    public static final BackupHelpLabel INSTANCE = new BackupHelpLabel();

    public BackupHelpLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // HelpLabel reads the same resource for the second group row but passes a different
        // numeric argument.
        return CountFormat.getString(R.string.prov_btn_help, -12505244319911L);
    }
}
