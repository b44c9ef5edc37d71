/*
 * Initializer of the lazy UiUtils.isNightMode: the result is true only when UiUtils.hasPhone holds
 * and the application configuration's night bits (uiMode & 0x30) equal UI_MODE_NIGHT_YES (0x20).
 * Because the value is held in a lazy, it is fixed at the first read.
 */
package app.sync;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;


public final class NightModeCheck extends Lambda implements Function0 {
    public static final NightModeCheck INSTANCE = new NightModeCheck();

    @Override
    public Object invoke() {
        boolean result = false;
        if (((Boolean) ((Lazy) UiUtils.hasPhone).getValue()).booleanValue()) {
            if ((BaseApplication.getInstance().getResources().getConfiguration().uiMode & 48) == 32) {
                result = true;
            }
        }
        return Boolean.valueOf(result);
    }

    public NightModeCheck() {
        super(0);
    }
}
