package app.settings;

import app.settings.ActionFlags;
import app.sync.UiUtils;
import hb.l_2;
import ib.i_2;

public final class PipSupportCheck extends i_2 implements l_2 {
    public static final PipSupportCheck INSTANCE = new PipSupportCheck();

    public PipSupportCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        ActionFlags flags = ActionFlags.INSTANCE;
        // Needs both enabledFlagO and a phone; && skips the isPhone call when the flag is false.
        return Boolean.valueOf(ActionFlags.enabledFlagO && UiUtils.INSTANCE.isPhone());
    }
}
