/*
 * Returns Boolean true only when both hudHidden and statusHidden are false on the ScreenState;
 * menuHidden plays no part.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHudNotStatusCheck extends Lambda implements Function1 {
    public static final NotHudNotStatusCheck INSTANCE = new NotHudNotStatusCheck();

    public NotHudNotStatusCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState channelQuery = (ScreenState) o;
        return Boolean.valueOf(!channelQuery.hudHidden && !channelQuery.statusHidden);
    }
}
