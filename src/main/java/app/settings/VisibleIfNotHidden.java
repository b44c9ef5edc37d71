/*
 * Predicate returning true only when the state's isHidden flag is false; EpgSettingsScreen
 * attaches it to the NO_TELEGUIDE item.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class VisibleIfNotHidden extends Lambda implements Function1 {

    public static final VisibleIfNotHidden INSTANCE = new VisibleIfNotHidden();

    public VisibleIfNotHidden() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((ScreenState) obj).isHidden);
    }
}
