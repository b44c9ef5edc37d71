/*
 * Returns the localized cfg_prov_channel_name string, the title of the PROVIDER_CHANNEL_NAME
 * entry, which CanUseCheck limits to non-hidden, non-default states with multiple active
 * playlists.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ProvChannelNameText extends Lambda implements Function1 {
    public static final ProvChannelNameText INSTANCE = new ProvChannelNameText();

    public ProvChannelNameText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_prov_channel_name);
    }
}
