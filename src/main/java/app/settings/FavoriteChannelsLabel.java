/*
 * Label provider for the favorite-channels category entry: it ignores its argument and fetches the
 * localized name from application resources every time it is invoked.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class FavoriteChannelsLabel extends Lambda implements Function1 {
    public static final FavoriteChannelsLabel INSTANCE = new FavoriteChannelsLabel();

    public FavoriteChannelsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String string = BaseApplication.getInstance().getString(R.string.category_fav_channels);
        return string;
    }
}
