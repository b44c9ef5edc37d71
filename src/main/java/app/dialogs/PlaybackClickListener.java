/*
 * Routes a click by kind. Kind 0 opens the DialogHost dialog for a channel in an activity. Any
 * other kind selects an EPG entry on a ChannelEpgController.
 */
package app.dialogs;

import kotlin.Pair;
import android.app.Activity;
import android.view.View;

import app.ui.actions.DialogHost;
import app.model.Channel2;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Channel2 channel2 = (Channel2) first;
                Activity activity = (Activity) second;
                // Mask 28 sets bits 2 to 4, so the three trailing nulls become the method's
                // declared defaults.
                DialogHost.show$default(DialogHost.INSTANCE, channel2, activity, null, null, null, 28);
                return;
            default:
                ChannelEpgController channelEpgController = (ChannelEpgController) first;
                Pair pair = (Pair) second;
                // Clicks that arrive while the controller is busy are dropped, not queued.
                if (!channelEpgController.busy) {
                    channelEpgController.selectEntry(pair);
                    return;
                }
                return;
        }
    }

    public PlaybackClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
