package app.playback;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The cancel button of the track dialog: closes the dialog and leaves the selection as it is.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DialogCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
