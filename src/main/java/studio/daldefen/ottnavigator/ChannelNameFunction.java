package studio.daldefen.ottnavigator;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Channel2;

import strings.StringDecoder;

/**
 * Maps a Channel2 to its title. showRestoreMenu uses it to label each slot with its channel names.
 */
public final class ChannelNameFunction extends Lambda implements Function1 {
    public static final ChannelNameFunction INSTANCE = new ChannelNameFunction();

    public ChannelNameFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object channel) {
        Channel2 channelValue = (Channel2) channel;
        StringDecoder.decode(-4349101424807L);
        return channelValue.getTitle();
    }
}
