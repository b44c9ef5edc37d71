/*
 * Returns the localized cfg_channel_manager_channels string, which ChannelListSettings uses as the
 * title of the channel manager group, with FoldEllipsisText as its second text.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelManagerText extends Lambda implements Function1 {
    public static final ChannelManagerText INSTANCE = new ChannelManagerText();

    public ChannelManagerText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_channel_manager_channels);
    }
}
