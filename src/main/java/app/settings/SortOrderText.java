/*
 * Returns the localized select_sort_order string, the title of the group holding the sort mode,
 * favorites-on-top, extended switch and clear-custom-order entries.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class SortOrderText extends Lambda implements Function1 {
    public static final SortOrderText INSTANCE = new SortOrderText();

    public SortOrderText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.select_sort_order);
    }
}
