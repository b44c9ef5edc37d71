/*
 * Supplies the text of the only child under the first group row, from the btn_backup_info resource
 * via CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class InfoLabel extends Lambda implements Function1 {
    public static final InfoLabel INSTANCE = new InfoLabel();

    public InfoLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // That child fills no icon, check or action slot, so this text is all it carries.
        return CountFormat.getString(R.string.btn_backup_info, -10435070083239L);
    }
}
