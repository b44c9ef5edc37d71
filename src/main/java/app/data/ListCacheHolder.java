package app.data;

import app.functional.Lazy;
import app.lazy.LazyFactory;

import java.util.List;

public final class ListCacheHolder {
    public static final ListCacheHolder INSTANCE = null;
    /**
     * The name list is built on first access, not when the class loads.
     */
    public static final Lazy<List<String>> names = LazyFactory.lazy(NameListSupplier.INSTANCE);
}
