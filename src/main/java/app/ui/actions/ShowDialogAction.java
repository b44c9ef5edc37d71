/*
 * Zero-argument callback that opens a MarkAllVisibilityDialog with no channel. An
 * ActivityLaunchAction is passed as the completion callback, so the screen's menu is rebuilt when
 * the dialog completes.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class ShowDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final ChannelManagerScreen screen;

    public ShowDialogAction(Activity activity, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.activity = activity;
        this.screen = channelManagerScreen;
    }

    @Override
    public Unit invoke() {
        // The dialog is not stored, and the same activity is given both to the dialog and to the
        // callback.
        MarkAllVisibilityDialog markAllVisibilityDialog = new MarkAllVisibilityDialog(this.activity, null, null, new ActivityLaunchAction(this.screen, this.activity), true, null, 38);
        return Unit.INSTANCE;
    }
}
