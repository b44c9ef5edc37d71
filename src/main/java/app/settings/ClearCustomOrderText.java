/*
 * Returns the localized clear_custom_ch_order string, the title of the sort order group entry that
 * stores no setting and has ProcessChannelsAction as its action.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ClearCustomOrderText extends Lambda implements Function1 {
    public static final ClearCustomOrderText INSTANCE = new ClearCustomOrderText();

    public ClearCustomOrderText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.clear_custom_ch_order);
    }
}
