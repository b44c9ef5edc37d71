/*
 * Returns the localized cfg_list_pos_on_screen string, the title of the LIST_POSITION entry whose
 * three choices come from ListPosOptions.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ListPosOnScreenText extends Lambda implements Function1 {
    public static final ListPosOnScreenText INSTANCE = new ListPosOnScreenText();

    public ListPosOnScreenText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_list_pos_on_screen);
    }
}
