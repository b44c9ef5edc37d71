/*
 * Decides visibility from a ScreenState: unsupported screens are always visible, and supported
 * ones only when not below the limit and not default while the app is throttled.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibilityFilter extends Lambda implements Function1 {
    public static final VisibilityFilter instance = new VisibilityFilter();

    @Override
    public Object invoke(Object sc) {
        ScreenState sc2 = (ScreenState) sc;
        boolean visible = false;
        if (sc2.isSupported) {
            if (sc2.isDefault) {
                if (BaseApplication.getInstance().isThrottled()) {
                    // Example: supported, default and throttled gives false even when isBelowLimit
                    // is false.
                    return visible;
                }
            }
            if (!sc2.isBelowLimit) {
                visible = true;
            }
        } else {
            visible = true;
        }

        return visible;
    }

    public VisibilityFilter() {
        super(1);
    }
}
