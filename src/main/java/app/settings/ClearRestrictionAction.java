/*
 * Zero-argument callback that stores the result of a5.a_2.h() in AppSettings.clearedAt and returns
 * Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearRestrictionAction extends Lambda implements Function0 {
    public static final ClearRestrictionAction instance = new ClearRestrictionAction();

    @Override
    public Object invoke() {
        AppSettings.clearedAt.set(a5.a_2.h());
        return Unit.INSTANCE;
    }

    public ClearRestrictionAction() {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
    }
}
