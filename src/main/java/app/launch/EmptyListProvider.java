/*
 * Shared zero-argument lambda that returns Kotlin's empty read-only map on every call, not a list.
 */
package app.launch;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyListProvider extends Lambda implements Function0 {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    public EmptyListProvider() {
        super(0);
    }

    public final Object invoke() {
        return MapsKt.emptyMap();
    }
}
