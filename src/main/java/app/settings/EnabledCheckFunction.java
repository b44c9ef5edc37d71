/*
 * Maps a screen state to a boolean. A hidden state gives false, and a visible state that is not
 * the default gives true. A visible default state gives true only while the application is not
 * throttled, and the throttle check runs only on that last path.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;

public final class EnabledCheckFunction extends Lambda implements Function1 {
    public static final EnabledCheckFunction INSTANCE = new EnabledCheckFunction();

    public EnabledCheckFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        if (!it.isHidden) {
            if (it.isDefault) {
                BaseApplication app = BaseApplication.NULL_INSTANCE;
                if (!BaseApplication.getInstance().isThrottled()) {
                    return true;
                }
                return false;
            }
            return true;
        }
        return false;
    }
}
