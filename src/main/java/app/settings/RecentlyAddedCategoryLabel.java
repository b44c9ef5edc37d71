/*
 * Label provider for the recently-added category entry in ProviderSettingsSpec: it ignores its
 * argument and reads the localized name from application resources whenever it is invoked.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class RecentlyAddedCategoryLabel extends Lambda implements Function1 {
    public static final RecentlyAddedCategoryLabel INSTANCE = new RecentlyAddedCategoryLabel();

    public RecentlyAddedCategoryLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String string = BaseApplication.getInstance().getString(R.string.category_recently_added);
        return string;
    }
}
