package app.sync;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Share" button of the TV link dialog: offers the link as plain text to the apps that share.
 */
public final class CategoryManager implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Uri uri;

    public CategoryManager(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, uri.toString());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
