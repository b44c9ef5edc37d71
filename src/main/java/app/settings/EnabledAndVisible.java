/*
 * Predicate that is true only when the state is above its limit and not hidden; EpgSettingsScreen
 * pairs it with the switch titled by VisualTitle.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EnabledAndVisible extends Lambda implements Function1 {

    public static final EnabledAndVisible INSTANCE = new EnabledAndVisible();

    public EnabledAndVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState screenState = (ScreenState) obj;
        return Boolean.valueOf(screenState.isAboveLimit && !screenState.isHidden);
    }
}
