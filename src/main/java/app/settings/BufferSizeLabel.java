package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class BufferSizeLabel extends i_2 implements l_2 {
    public static final BufferSizeLabel INSTANCE = new BufferSizeLabel();

    public BufferSizeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same settings_player_buffer_size string that BufferSizeSummary shows with an ellipsis;
        // resolved per call.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.settings_player_buffer_size);
    }
}
