/*
 * Visibility check that is false when the state is hidden. Otherwise it is true for a non-default
 * state, and true for a default state only when the application's isThrottled returns false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;

public final class VisibilityCheck extends Lambda implements Function1 {

    public static final VisibilityCheck INSTANCE = new VisibilityCheck();

    public VisibilityCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        // Example: a state that is not hidden, is default and is throttled gives false.
        boolean z = false;
        if (!screenState.isHidden) {
            if (screenState.isDefault) {
                if (!BaseApplication.getInstance().isThrottled()) {
                    z = true;
                }
            } else {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
