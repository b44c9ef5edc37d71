/*
 * Returns a new Pair with the stored ChannelGroup first and null second on each call; a null item
 * gives a pair of two nulls.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.ChannelGroup;

/**
 * Supplies a pair of the channel and null.
 */
public final class PairProvider extends Lambda implements Function0 {
    public final ChannelGroup item;

    public PairProvider(ChannelGroup pair) {
        super(0);
        this.item = pair;
    }

    @Override
    public Object invoke() {
        ChannelGroup channel = item;
        return new Pair<>(channel, null);
    }
}
