/*
 * Label provider for the all-channels category entry in the settings menu; it ignores its
 * argument.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class AllChannelsCategoryLabel extends Lambda implements Function1 {
    public static final AllChannelsCategoryLabel INSTANCE = new AllChannelsCategoryLabel();

    public AllChannelsCategoryLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The string is looked up through the application instance on each call, so the label
        // follows the app's current resources.
        String string = BaseApplication.getInstance().getString(R.string.category_all_channels);
        return string;
    }
}
