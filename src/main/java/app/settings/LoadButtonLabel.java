/*
 * Supplies the file-load row's text from the btn_backup_load resource via CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class LoadButtonLabel extends Lambda implements Function1 {
    public static final LoadButtonLabel INSTANCE = new LoadButtonLabel();

    public LoadButtonLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // LoadLabelSubtitle and UrlLoadLabel read this same resource, each with its own numeric
        // argument, so a translation change alters all three rows.
        return CountFormat.getString(R.string.btn_backup_load, -11787984781479L);
    }
}
