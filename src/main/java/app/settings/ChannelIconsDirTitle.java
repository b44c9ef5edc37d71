package app.settings;

import app.core.BaseApplication;
import hb.Function1;
import ib.Lambda;
import player.unott.R;

public final class ChannelIconsDirTitle
    extends Lambda implements Function1 {
    public static final ChannelIconsDirTitle INSTANCE;

    @Override
    public Object invoke(Object o) {
        // Title of the CHANNEL_ICONS_DIR entry, whose click goes to LogoFilePermissionAction. The
        // argument is ignored.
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
