/*
 * Builds a favorite label for the channel manager by concatenating, in order, the manager string,
 * text decoded from a fixed key, the favorite-on details string, a slash, and the favorite-off
 * details string.
 */
package app.settings;

import app.core.BaseApplication;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelManagerFavoriteLabel extends Lambda<String> implements Function0<String> {
    public static final ChannelManagerFavoriteLabel INSTANCE = new ChannelManagerFavoriteLabel();

    public ChannelManagerFavoriteLabel() { super(0); }

    @Override
    public String invoke() {
        // BaseApplication.getInstance() is called three times and must return a usable application
        // each time; the slash is the only literal part.
        return BaseApplication.getInstance().getString(R.string.cfg_channel_manager) + StringDecoder.decode(-48518545096871L) + BaseApplication.getInstance().getString(R.string.player_menu_favorite_on_details) + "/" + BaseApplication.getInstance().getString(R.string.player_menu_favorite_off_details);
    }
}
