/*
 * Supplies the text of the row that runs RestoreRunAction, from the btn_backup_load resource via
 * CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LoadLabelSubtitle extends Lambda implements Function1 {
    public static final LoadLabelSubtitle INSTANCE = new LoadLabelSubtitle();

    public LoadLabelSubtitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // Same resource as LoadButtonLabel and UrlLoadLabel; only the numeric argument differs.
        return CountFormat.getString(R.string.btn_backup_load, -14425094701223L);
    }
}
