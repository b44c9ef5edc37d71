package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class ExternalPlayerListOptions extends i_2 implements l_2 {
    public static final ExternalPlayerListOptions INSTANCE = new ExternalPlayerListOptions();

    public ExternalPlayerListOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Keys are stored identifiers. Only "auto", "chooser" and "clip" get resource labels; the
        // other labels are untranslated literals. The "chooser" key and label also appear in
        // ExternalPlayerOptions.
        return ya.w.R(new xa.c_2[]{new xa.c_2<>("auto", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ext_player_auto)), new xa.c_2<>("chooser", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_ext_player_chooser)), new xa.c_2<>("mx_free", "MX Player Free"), new xa.c_2<>("mx_pro", "MX Player Pro"), new xa.c_2<>("vlc", "VideoLAN (VLC)"), new xa.c_2<>("vimu", "Vimu Media Player"), new xa.c_2<>("vpaf", "Video Player All Format"), new xa.c_2<>("clip", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.ext_player_copy_clipboard))});
    }
}
