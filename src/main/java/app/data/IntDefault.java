package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds LazyDefaults.lazyInt: an int's default value, 0.
 */
public final class IntDefault extends Lambda implements Function0 {
    public static final IntDefault INSTANCE = new IntDefault();

    public IntDefault() {
        super(0);
    }

    @Override
    public Object invoke() {
        return 0;
    }
}
