package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class JumpSeekLabel extends i_2 implements l_2 {
    public static final JumpSeekLabel INSTANCE = new JumpSeekLabel();

    public JumpSeekLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Resolved from use_jump_seek on each call; nothing here depends on the passed screen
        // state.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.use_jump_seek);
    }
}
