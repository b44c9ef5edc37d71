/*
 * Title supplier for the MAP_CHANNEL item. It passes the map_channel_to_epg and settings_provider
 * resources, with the " (" and ')' pieces, to StringBuilders.buildResourceString. A new
 * StringBuilder is created on every call, so no text carries over between calls.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.core.StringBuilders;
import player.unott.R;

public final class MapChannelTitle extends Lambda implements Function1 {

    public static final MapChannelTitle INSTANCE = new MapChannelTitle();

    public MapChannelTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        StringBuilder builder = new StringBuilder();
        BaseApplication companion = BaseApplication.NULL_INSTANCE;
        return StringBuilders.buildResourceString(R.string.map_channel_to_epg, builder, " (", R.string.settings_provider, ')');
    }
}
