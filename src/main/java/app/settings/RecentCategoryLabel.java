/*
 * Label provider for the recent category entry, which is paired with SaveBetweenLaunchOptions: it
 * ignores its argument and resolves the localized string from application resources on each call.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class RecentCategoryLabel extends Lambda implements Function1 {
    public static final RecentCategoryLabel INSTANCE = new RecentCategoryLabel();

    public RecentCategoryLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String string = BaseApplication.getInstance().getString(R.string.cfg_cat_recent);
        return string;
    }
}
