/*
 * Returns true only when AppSettings.playerType's int value equals 3, reading the setting on each
 * call; it fills slot 12 of the cutout entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TimerEnabledCheck extends Lambda implements Function1 {
    public static final TimerEnabledCheck INSTANCE = new TimerEnabledCheck();

    public TimerEnabledCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(AppSettings.playerType.getInt() == 3);
    }
}
