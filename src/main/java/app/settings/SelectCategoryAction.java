/*
 * Handles a chosen string value for a category setting. It passes the text through
 * AppUtils.trimOrNull and stores the result under the category's preference. It then logs the
 * preference key through AnalyticsLogger, runs the category's onClick hook if one is set, and
 * finally redraws the category inside its group.
 */
package app.settings;

import app.coroutines.AppUtils;
import app.launch.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectCategoryAction extends Lambda implements Function1 {
    public final MenuEntry $category;
    public final ScreenState $it;
    public final MenuEntry $group;

    public SelectCategoryAction(MenuEntry menuEntry, ScreenState screenState, MenuEntry menuEntry2) {
        super(1);
        this.$category = menuEntry;
        this.$it = screenState;
        this.$group = menuEntry2;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a String fails the cast here.
        String value = AppUtils.trimOrNull((String) o);
        AppSettings.Companion.set(this.$category.pref, value);
        AnalyticsLogger.logFailure(this.$category.pref.key);
        Function1<ScreenState, Unit> onClick = this.$category.onClick;
        if (onClick != null) {
            onClick.invoke(this.$it);
        }
        PlayerActionMenus.INSTANCE.showItem(this.$it, this.$group, this.$category);
        return Unit.INSTANCE;
    }
}
