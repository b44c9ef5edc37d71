/*
 * Singleton one-argument predicate that ignores its ScreenState and always returns false, so
 * callers share one INSTANCE instead of allocating.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalse extends Lambda<Boolean> implements Function1<ScreenState, Boolean> {

    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    public AlwaysFalse() {
        super(1);
    }

    public Boolean invoke(ScreenState event) {
        return false;
    }
}
