package app.sync;

import app.model.Channel2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArchiveSearchFilter extends Lambda implements Function1 {
    public static final ArchiveSearchFilter instance = new ArchiveSearchFilter();

    /**
     * Keeps only channels the user has not hidden. searchArchive passes it to prefetchAll.
     */
    @Override public Object invoke(Object item) {
        return !((Channel2) item).isHidden();
    }

    public ArchiveSearchFilter() {
        super(1);
    }
}
