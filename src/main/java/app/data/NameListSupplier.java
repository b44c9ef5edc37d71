package app.data;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the name list behind {@link ListCacheHolder#names}. Nothing in the app fills or reads
 * that list, so it starts empty (read-only).
 */
public final class NameListSupplier extends Lambda implements Function0 {
    public static final NameListSupplier INSTANCE = new NameListSupplier();

    public NameListSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return CollectionsKt.emptyList();
    }
}
