/*
 * Supplies the heading of the second group row from the prov_btn_help resource through
 * CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class HelpLabel extends Lambda implements Function1 {
    public static final HelpLabel INSTANCE = new HelpLabel();

    public HelpLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // Shares its resource with BackupHelpLabel; only the numeric argument differs.
        return CountFormat.getString(R.string.prov_btn_help, -13059295101095L);
    }
}
