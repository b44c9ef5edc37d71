package app.launcher;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.Channel2;

/**
 * Supplies the channel paired with null. A new Pair is built on each invoke.
 */
public final class ItemPairProvider extends Lambda implements Function0<Pair<Channel2, Object>> {
    public final Channel2 item;

    public ItemPairProvider(Channel2 channel) {
        super(0);
        this.item = channel;
    }

    @Override
    public Pair<Channel2, Object> invoke() {
        return new Pair<>(this.item, null);
    }
}
