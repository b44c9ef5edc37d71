package app.ui.actions;

import android.app.Activity;

/**
 * Opens the visibility dialog with no channel. When it finishes, the channel manager menu is
 * rebuilt.
 */
public final class ShowDialogAction extends ib.i_2 implements hb.a_2<xa.h_2> {
    public final Activity activity;
    public final ChannelManagerScreen screen;

    public ShowDialogAction(Activity activity, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.activity = activity;
        this.screen = channelManagerScreen;
    }

    @Override
    public xa.h_2 invoke() {
        MarkAllVisibilityDialog markAllVisibilityDialog = new MarkAllVisibilityDialog(this.activity, null, null, new ActivityLaunchAction(this.screen, this.activity), true, null, 38);
        return xa.h_2.a;
    }
}
