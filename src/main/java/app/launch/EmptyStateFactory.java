/*
 * Shared one-argument lambda that returns a new EmptyState for any playlist Entry.
 */
package app.launch;

import app.iptv.provider.EmptyState;
import app.launch.PlaylistRepository.Entry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateFactory extends Lambda implements Function1 {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();


    public EmptyStateFactory() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // A non-Entry argument fails with ClassCastException.
        Entry entry = (Entry) obj;
        return new EmptyState();
    }
}
