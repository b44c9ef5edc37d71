package app.settings;

import android.app.Activity;
import hb.l_2;
import ib.i_2;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerRestartAction extends i_2 implements l_2 {
    public static final PlayerRestartAction INSTANCE = new PlayerRestartAction();

    public PlayerRestartAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Activity activity = screenState.activity;
        // Does nothing outside PlayerActivity, including when activity is null, since instanceof
        // is false for null.
        if (activity instanceof PlayerActivity) {
            PlayerActivity playerActivity = (PlayerActivity) activity;
            int i2 = PlayerActivity.DEFAULT_FLAG;
            // Applies the current videoEffect value to the running player, then closes the screen
            // if onClose is set.
            playerActivity.applyOverlayEffect(AppSettings.currentValue(AppSettings.videoEffect, false, 1, null));
            hb.a_2<xa.h_2> function0 = screenState.onClose;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return xa.h_2.a;
    }
}
