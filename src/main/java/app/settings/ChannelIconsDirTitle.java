/*
 * Supplies the label for the channel-icons entry in ChannelSettingSection. It is a stateless
 * one-argument function that ignores its argument and looks up the cfg_ch_icons_dir string anew on
 * each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class ChannelIconsDirTitle
    extends Lambda implements Function1 {
    public static final ChannelIconsDirTitle INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.cfg_ch_icons_dir);
    }

    static {
        INSTANCE = new ChannelIconsDirTitle();
    }

    public ChannelIconsDirTitle() {
        super(1);
    }
}
