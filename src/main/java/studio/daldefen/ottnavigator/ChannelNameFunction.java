package studio.daldefen.ottnavigator;

import hb.l_2;

import ib.i_2;

import model.Channel;

import strings.StringDecoder;

/**
 * Maps a Channel to its title. showRestoreMenu uses it to label each slot with its channel names.
 */
public final class ChannelNameFunction extends i_2 implements l_2 {
    public static final ChannelNameFunction INSTANCE = new ChannelNameFunction();

    public ChannelNameFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object channel) {
        Channel channelValue = (Channel) channel;
        StringDecoder.decode(-4349101424807L);
        return channelValue.getTitle();
    }
}
