/*
 * Returns the localized browse_description_header_live string; ChannelListSettings passes it with
 * SortModeAvailableCheck to a SwitchSettingsItem inside the channel manager group.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class BrowseLiveHeaderText extends Lambda implements Function1 {
    public static final BrowseLiveHeaderText INSTANCE = new BrowseLiveHeaderText();

    public BrowseLiveHeaderText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.browse_description_header_live);
    }
}
