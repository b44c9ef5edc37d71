/*
 * Applies the current videoEffect setting to the running player screen and then closes the menu.
 * It acts only when the screen state's activity is a PlayerActivity; for any other activity
 * nothing happens, and Unit is returned in both cases. PlayerSettings stores it in slot 14 of the
 * video effect entry.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerRestartAction extends Lambda implements Function1 {
    public static final PlayerRestartAction INSTANCE = new PlayerRestartAction();

    public PlayerRestartAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        Activity activity = screenState.activity;
        if (activity instanceof PlayerActivity) {
            PlayerActivity playerActivity = (PlayerActivity) activity;
            int i2 = PlayerActivity.DEFAULT_FLAG;
            // The setting is read at the moment of the click, so the effect passed is the value
            // just chosen, not one cached earlier.
            playerActivity.applyOverlayEffect(AppSettings.getString$default(AppSettings.videoEffect, false, 1, null));
            // A null onClose leaves the effect applied with no close callback run.
            Function0<Unit> function0 = screenState.onClose;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
