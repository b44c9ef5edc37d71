/*
 * Label provider for the no-categories entry, the only child in ProviderSettingsSpec without an
 * icon or a choice map. It ignores its argument and returns a localized string.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class NoCategoriesLabel extends Lambda implements Function1 {
    public static final NoCategoriesLabel INSTANCE = new NoCategoriesLabel();

    public NoCategoriesLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String string = BaseApplication.getInstance().getString(R.string.cfg_no_categories);
        return string;
    }
}
