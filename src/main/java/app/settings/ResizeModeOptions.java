package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class ResizeModeOptions extends i_2 implements l_2 {
    public static final ResizeModeOptions INSTANCE = new ResizeModeOptions();

    public ResizeModeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Keys are fixed identifiers. ResizeModeDefaultValue writes "Fit", so renaming it means
        // changing that class too. The three ratio entries have untranslated literal labels, e.g.
        // "to169" shows 4:3→16:9.
        return ya.w.R(new xa.c_2[]{new xa.c_2<>("Fit", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode_fit)), new xa.c_2<>("Fill", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode_fill)), new xa.c_2<>("Zoom", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode_zoom)), new xa.c_2<>("ZoomIn", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_resize_mode_zoom_in)), new xa.c_2<>("to169", "4:3\u219216:9"), new xa.c_2<>("to219", "21:9\u219216:9"), new xa.c_2<>("to189", "16:9\u219218:9"), new xa.c_2<>("shrink", BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_zoom_shrink))});
    }
}
