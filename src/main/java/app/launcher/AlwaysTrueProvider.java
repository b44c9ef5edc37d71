/*
 * Zero-argument supplier that always returns true. It is shared through its INSTANCE singleton
 * instead of being allocated per use.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return true;
    }
}
