/*
 * Forwards a dialog cancel to the ChannelDialog it wraps, so cancelling by back key or outside
 * touch runs that dialog's cleanup.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final ChannelDialog channelDialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.channelDialog.cleanup();
    }

    public CancelListener(ChannelDialog channelDialog) {
        this.channelDialog = channelDialog;
    }
}
