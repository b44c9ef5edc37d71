/*
 * Predicate that reads the stored transparency integer on each call and returns true for values up
 * to and including 70. So 70 passes and 80 does not, and the state argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/** True while the stored transparency value is at most 70. */
public final class IsTransparencyAtMost70 extends Lambda<Boolean> implements Function1<ScreenState, Boolean> {
    public static final IsTransparencyAtMost70 INSTANCE = new IsTransparencyAtMost70();

    public IsTransparencyAtMost70() {
        super(1);
    }

    @Override
    public Boolean invoke(ScreenState state) {
        return AppSettings.getInt$default(AppSettings.transparencyKey, false, 1, null) <= 70;
    }
}
