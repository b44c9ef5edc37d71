/*
 * Holds a process-wide list of names, built by NameListSupplier only on first access.
 */
package app.data;


import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.List;

public final class ListCacheHolder {
    public static final ListCacheHolder INSTANCE = null;
    public static final Lazy<List<String>> names = LazyKt.lazy(NameListSupplier.INSTANCE);
}
