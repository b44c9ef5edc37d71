package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

/**
 * Fetched from resources on every call. A non-ScreenState argument throws ClassCastException
 * before the lookup.
 */
public final class UnpackArchiveLabel extends i_2 implements l_2 {
    public static final UnpackArchiveLabel INSTANCE = new UnpackArchiveLabel();

    public UnpackArchiveLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_arch_unp);
    }
}
