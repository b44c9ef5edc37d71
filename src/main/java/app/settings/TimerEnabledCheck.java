package app.settings;

import hb.l_2;
import ib.i_2;

public final class TimerEnabledCheck extends i_2 implements l_2 {
    public static final TimerEnabledCheck INSTANCE = new TimerEnabledCheck();

    public TimerEnabledCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // True only when playerType's current value is exactly 3; the value is re-read on each
        // call.
        return Boolean.valueOf(AppSettings.playerType.getValue() == 3);
    }
}
