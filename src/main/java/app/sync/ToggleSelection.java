/*
 * Flips one channel's membership in a shared selection set, so two calls restore the original
 * state.
 */
package app.sync;

import app.model.Channel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashSet;

public final class ToggleSelection extends Lambda implements Function0 {
    public final HashSet<Channel2> selection;
    public final Channel2 item;

    @Override public Object invoke() {
        // Membership relies on Channel2's equals and hashCode, since the set is a HashSet.
        if (selection.contains(item)) {
            selection.remove(item);
        } else {
            selection.add(item);
        }
        return Unit.INSTANCE;
    }

    public ToggleSelection(HashSet<Channel2> hashSet, Channel2 channel) {
        super(0);
        this.selection = hashSet;
        this.item = channel;
    }
}
