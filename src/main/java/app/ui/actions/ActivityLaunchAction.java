/*
 * Zero-argument callback that rebuilds the channel manager screen's menu for the stored activity.
 * ShowDialogAction hands it to a MarkAllVisibilityDialog as that dialog's completion callback.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class ActivityLaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelManagerScreen screen;
    public final Activity activity;

    public ActivityLaunchAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.screen = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.screen.buildMenu(this.activity);
        return Unit.INSTANCE;
    }
}
