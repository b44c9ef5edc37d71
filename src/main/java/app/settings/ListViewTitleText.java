/*
 * Returns the localized setting_list_view_title string, the title of the LIST_VIEW entry whose
 * options come from ListViewOptions and whose action is RecommendDisablingDialog.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ListViewTitleText extends Lambda implements Function1 {
    public static final ListViewTitleText INSTANCE = new ListViewTitleText();

    public ListViewTitleText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.setting_list_view_title);
    }
}
