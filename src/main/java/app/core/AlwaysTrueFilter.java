/*
 * Predicate over an account configuration and a playlist entry that accepts every such pair: it
 * casts both arguments and returns true, so one stateless INSTANCE serves all callers.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.core.DeferredAction.AccountConfig;
import app.launch.PlaylistRepository.Entry;

public final class AlwaysTrueFilter extends Lambda implements Function2 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AccountConfig config = (AccountConfig) o;
        Entry entry = (Entry) o1;
        return Boolean.TRUE;
    }
}
