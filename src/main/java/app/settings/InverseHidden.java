/*
 * Predicate returning the negation of the state's isHidden flag; EpgSettingsScreen attaches it to
 * the update-frequency item.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class InverseHidden extends Lambda implements Function1 {

    public static final InverseHidden INSTANCE = new InverseHidden();

    public InverseHidden() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((ScreenState) obj).isHidden);
    }
}
