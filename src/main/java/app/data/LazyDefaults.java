package app.data;

import app.basics.Lazy;
import app.helpers.LazyFactory;

/**
 * Each value is built by its default instance on first access and then reused.
 */
public final class LazyDefaults {
    public static final Lazy<Integer> lazyInt = LazyFactory.lazyOf(IntDefault.INSTANCE);
    public static final Lazy<String> lazyString = LazyFactory.lazyOf(StringDefault.INSTANCE);
}
