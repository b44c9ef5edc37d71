/*
 * Returns the localized setting_list_view_title string, used here as the title of the group
 * holding the view, column, navigation, position, size and spacing entries.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ListViewTitleThirdText extends Lambda implements Function1 {
    public static final ListViewTitleThirdText INSTANCE = new ListViewTitleThirdText();

    public ListViewTitleThirdText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.setting_list_view_title);
    }
}
