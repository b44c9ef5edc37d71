/*
 * Predicate that returns the isAboveLimit field of the ScreenState it receives; a null argument
 * throws NullPointerException on the field read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagEGetter extends Lambda implements Function1 {
    public static final FlagEGetter INSTANCE = new FlagEGetter();

    public FlagEGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((ScreenState) obj).isAboveLimit);
    }
}
