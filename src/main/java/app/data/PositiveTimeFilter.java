/*
 * Singleton predicate over Channel2 that is true when archiveDuration is above zero; a negative
 * duration passes neither this nor ZeroTimeFilter.
 */
package app.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;

public final class PositiveTimeFilter extends Lambda implements Function1 {
    public static final PositiveTimeFilter INSTANCE = new PositiveTimeFilter();

    public PositiveTimeFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        return Boolean.valueOf(((Channel2) it).archiveDuration > 0);
    }
}
