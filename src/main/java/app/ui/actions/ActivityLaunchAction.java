package app.ui.actions;

import android.app.Activity;

/**
 * Rebuilds the channel manager menu for the given activity.
 */
public final class ActivityLaunchAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final ChannelManagerScreen screen;
    public final Activity activity;

    public ActivityLaunchAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.screen = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public xa.h_2 invoke() {
        this.screen.buildMenu(this.activity);
        return xa.h_2.a;
    }
}
