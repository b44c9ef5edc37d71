package app.iptv.provider;

import app.model.Channel2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the channels that JsonItemLoader asks for one by one: those with a stream id.
 */
public final class EpgChannelFilter extends Lambda implements Function1 {
    public static final EpgChannelFilter INSTANCE = new EpgChannelFilter();

    public EpgChannelFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object channel) {
        return ((Channel2) channel).streamId != null;
    }
}
