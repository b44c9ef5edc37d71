/*
 * Starts playback of a channel from a menu action. First it hides the quick switch, then it builds
 * a two-level breadcrumb trail: level 1 is the group and level 2 is the channel.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.ChannelItemEncoder;
import app.core.Util;
import app.launcher.Bread;
import app.model.ChannelGroup;
import app.model.Channel2;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayRequestAction extends Lambda implements Function0 {
    public final ChannelPlayer owner;
    public final Channel2 channel;
    public final ChannelGroup stream;

    @Override
    public Object invoke() {
        PlayerActivity.hideQuickSwitchDefault(owner.state.activity, false, 1);
        PlayerActivity activity = owner.state.activity;
        Channel2 channel2 = channel;
        // An explicit stream wins; otherwise the channel's own group is used.
        ChannelGroup playStream = stream != null ? stream : channel2.group;
        Bread breads = new Bread();
        if (playStream != null) {
            ChannelItemEncoder.add(1, playStream, breads.crumbs);
        } else {
            // Reached only when both the stream and the channel's group are null, so the level 1
            // crumb holds a null group.
            breads.crumbs.add(new Bread.Crumb(1, channel2.group));
        }
        Util.addEntry(2, channel2, breads.crumbs);
        // Mask 112 sets bits 4 to 6, so the trailing 0, 0L and false take startPlayback's declared
        // defaults.
        PlayerActivity.startPlayback(activity, 0, null, channel2, breads, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }

    public PlayRequestAction(ChannelPlayer channelPlayer, Channel2 channel2, ChannelGroup channel) {
        super(0);
        owner = channelPlayer;
        this.channel = channel2;
        stream = channel;
    }
}
