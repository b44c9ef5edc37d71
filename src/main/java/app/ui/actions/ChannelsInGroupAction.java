/*
 * Function0 that opens a new manager screen listing the channels of one group. It does this
 * through ChannelManagerScreen.show4, so closing that list returns to the menu of the held screen.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import player.unott.R;

public final class ChannelsInGroupAction extends Lambda implements Function0 {
    public final ChannelManagerScreen screen;
    public final Activity activity;
    public final ChannelGroup channel;

    public ChannelsInGroupAction(ChannelManagerScreen screen, Activity activity, ChannelGroup channel) {
        super(0);
        this.screen = screen;
        this.activity = activity;
        this.channel = channel;
    }


    @Override
    public Object invoke() {
        ChannelManagerScreen channelManagerScreen = this.screen;
        Activity activity = this.activity;
        // The title is the channels label, a slash, then the group name. For a group named News,
        // it is the label followed by "/News".
        String listTitle = BaseApplication.getInstance().getString(R.string.cfg_channel_manager_channels) + "/" + channel.name;
        ChannelManagerScreen.show4(channelManagerScreen, activity, listTitle, ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, true, false, false, 26));
        return Unit.INSTANCE;
    }
}
