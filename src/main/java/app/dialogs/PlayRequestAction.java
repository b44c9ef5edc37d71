package app.dialogs;

import app.core.ChannelItemEncoder;
import app.core.Util;
import app.launcher.Bread;
import channels.Channel;
import channels.Channel2;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayRequestAction extends ib.i_2 implements hb.a_2 {
    public final ChannelPlayer owner;
    public final Channel2 channel;
    public final Channel stream;

    @Override
    public Object invoke() {
        PlayerActivity.hideControls(owner.state.activity, false, 1);
        PlayerActivity activity = owner.state.activity;
        Channel2 channel2 = channel;
        // An explicit stream takes precedence over the channel's own channel.
        Channel playStream = stream != null ? stream : channel2.channel;
        Bread breads = new Bread();
        if (playStream != null) {
            ChannelItemEncoder.encode(1, playStream, breads.crumbs);
        } else {
            breads.crumbs.add(new Bread.Crumb(1, channel2.channel));
        }
        // The level 2 channel crumb always follows the level 1 stream crumb.
        Util.addEntry(2, channel2, breads.crumbs);
        PlayerActivity.play(activity, 0, null, channel2, breads, 0, 0L, false, 112);
        return xa.h_2.a;
    }

    public PlayRequestAction(ChannelPlayer channelPlayer, Channel2 channel2, Channel channel) {
        super(0);
        owner = channelPlayer;
        this.channel = channel2;
        stream = channel;
    }
}
