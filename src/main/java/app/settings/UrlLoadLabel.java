/*
 * Supplies the text of the URL-load row, whose action is ShareAction, from the btn_backup_load
 * resource via CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class UrlLoadLabel extends Lambda implements Function1 {
    public static final UrlLoadLabel INSTANCE = new UrlLoadLabel();

    public UrlLoadLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // One of three rows on btn_backup_load, each passing a different numeric argument.
        return CountFormat.getString(R.string.btn_backup_load, -13647705620647L);
    }
}
