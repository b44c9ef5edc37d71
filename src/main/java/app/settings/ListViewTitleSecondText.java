/*
 * Returns the localized setting_list_view_title string; this instance is the text of the top-level
 * SwitchSettingsItem built with a null predicate and 2, and two sibling classes return the same
 * resource.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ListViewTitleSecondText extends Lambda implements Function1 {
    public static final ListViewTitleSecondText INSTANCE = new ListViewTitleSecondText();

    public ListViewTitleSecondText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.setting_list_view_title);
    }
}
