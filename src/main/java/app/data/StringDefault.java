package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds LazyDefaults.lazyString: a string's default value, the empty string.
 */
public final class StringDefault extends Lambda implements Function0 {
    public static final StringDefault INSTANCE = new StringDefault();

    public StringDefault() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "";
    }
}
