/*
 * Holds two lazily computed defaults, filled by IntDefault and StringDefault on first access.
 */
package app.data;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class LazyDefaults {
    public static final Lazy<Integer> lazyInt = LazyKt.lazy(IntDefault.INSTANCE);
    public static final Lazy<String> lazyString = LazyKt.lazy(StringDefault.INSTANCE);
}
