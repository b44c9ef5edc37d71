/*
 * Supplies the text of the sole child of the second group row, from the save_load_to_user_url
 * resource via CountFormat.getString.
 */
package app.settings;

import app.core.BaseApplication;
import app.core.CountFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SaveLoadUrlLabel extends Lambda implements Function1 {
    public static final SaveLoadUrlLabel INSTANCE = new SaveLoadUrlLabel();

    public SaveLoadUrlLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState context = (ScreenState) o;

        BaseApplication app = BaseApplication.NULL_INSTANCE;
        // Like InfoLabel's entry, that child fills no slot besides this text.
        return CountFormat.getString(R.string.save_load_to_user_url, -12887496409255L);
    }
}
