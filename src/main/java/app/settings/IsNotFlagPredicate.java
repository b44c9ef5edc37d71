/*
 * Predicate that returns true when the screen state's hasCode is false. GeneralSettingSection
 * attaches it to the auto-unfold entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsNotFlagPredicate extends Lambda implements Function1 {

    public static final IsNotFlagPredicate INSTANCE = new IsNotFlagPredicate();

    public IsNotFlagPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        boolean hasCode = ((ScreenState) obj).hasCode;
        return !hasCode;
    }
}
