package app.dialogs;

import android.app.Activity;
import android.app.Dialog;

import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.widgets.ThemedDialog;

/**
 * Timeout step of ChannelNumberSwitch: closes the number dialog and selects the channel captured
 * when the task was posted. If the activity is finishing, nothing happens, including no selection.
 */
public final class HideChannelNumberTask implements Runnable {

    public final ChannelNumberSwitch owner;
    public final Channel2 channel;

    @Override
    public final void run() {
        ChannelNumberSwitch channelNumberSwitch = this.owner;
        Channel2 channel = this.channel;
        Activity activity = channelNumberSwitch.activity;
        // Returns before dismissing or selecting, so no channel switch is triggered for an
        // activity that is going away.
        if ((activity != null ? activity : null).isFinishing()) {
            return;
        }
        Dialog dialog = channelNumberSwitch.dialog;
        if ((dialog != null ? dialog : null).isShowing()) {
            AppScheduler scheduler = AppScheduler.INSTANCE;
            try {
                ThemedDialog themedDialog = channelNumberSwitch.dialog;
                if (themedDialog == null) {
                    themedDialog = null;
                }
                // Errors from dismissing are logged, and the selection below still runs.
                themedDialog.dismiss();
            } catch (Exception e) {
                AppScheduler.INSTANCE.logError(e, null);
            }
        }
        // A null channel means no match was found for the typed number, so the dialog just closes.
        if (channel != null) {
            channelNumberSwitch.onSelect.invoke(channel);
        }
    }

    public HideChannelNumberTask(ChannelNumberSwitch channelNumberSwitch, Channel2 channel2) {
        this.owner = channelNumberSwitch;
        this.channel = channel2;
    }
}
