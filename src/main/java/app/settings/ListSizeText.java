/*
 * Returns the localized cfg_list_size_on_screen string, the title of the LIST_SIZE entry whose
 * choices PercentMap builds as percentages from 20 to 100.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ListSizeText extends Lambda implements Function1 {
    public static final ListSizeText INSTANCE = new ListSizeText();

    public ListSizeText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_list_size_on_screen);
    }
}
