/*
 * Predicate that returns true when the screen state's isHidden is false. GeneralSettingSection
 * attaches it to the description-position entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsNotHiddenPredicate extends Lambda implements Function1 {

    public static final IsNotHiddenPredicate INSTANCE = new IsNotHiddenPredicate();

    public IsNotHiddenPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        boolean isHidden = ((ScreenState) obj).isHidden;
        return !isHidden;
    }
}
