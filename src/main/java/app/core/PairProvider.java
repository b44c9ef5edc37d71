package app.core;

import app.model.Channel;

/**
 * Supplies a pair of the channel and null.
 */
public final class PairProvider extends ib.i_2 implements hb.a_2 {
    public final Channel item;

    public PairProvider(Channel pair) {
        super(0);
        this.item = pair;
    }

    @Override
    public Object invoke() {
        Channel channel = item;
        // Each call builds a new pair; its second element is always null.
        return new xa.c_2<>(channel, null);
    }
}
