package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

/**
 * Title of the archive submenu; resolved from menu_archive on every call.
 */
public final class ArchiveMenuLabel extends i_2 implements l_2 {
    public static final ArchiveMenuLabel INSTANCE = new ArchiveMenuLabel();

    public ArchiveMenuLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.menu_archive);
    }
}
