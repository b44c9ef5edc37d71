package app.sync;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Open in Browser" button of the TV link dialog: opens the link with whatever app views it.
 */
public final class OpenInBrowser implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Uri uri;

    public OpenInBrowser(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            UiUtils.INSTANCE.showToast(activity, "No browser available", null);
        }
    }
}
