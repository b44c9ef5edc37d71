/*
 * Returns Boolean true only when the ScreenState has neither hudHidden nor statusHidden set;
 * menuHidden is not read, and NotHudNotStatusCheck computes the same result.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HudAndStatusVisibleCheck extends Lambda implements Function1 {
    public static final HudAndStatusVisibleCheck INSTANCE = new HudAndStatusVisibleCheck();

    public HudAndStatusVisibleCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState channelQuery = (ScreenState) o;
        return Boolean.valueOf(!channelQuery.hudHidden && !channelQuery.statusHidden);
    }
}
