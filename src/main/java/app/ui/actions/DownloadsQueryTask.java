/*
 * Reads the device's downloads through MediaStore.Downloads, asking for two columns with a fixed
 * selection and sort order. For each row it collects a Triple of a string column, the row's
 * content Uri and null. It then closes the cursor, dismisses the progress dialog and posts a
 * DeliverResultsRunnable with the list to the main handler.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.Triple;
import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import app.dialogs.DelayedProgressDialog;
import app.scheduler.AppScheduler;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class DownloadsQueryTask extends Lambda implements Function0 {
    public final CloudPlaylistDialog owner;
    public final DelayedProgressDialog progress;

    @Override
    public final Object invoke() {
        ArrayList arrayList = new ArrayList();
        String[] strArr = {StringDecoder.decode(-190454329327783L), StringDecoder.decode(-190471509196967L)};
        Activity ownerActivity = this.owner.activity;
        String decode = StringDecoder.decode(-190531638739111L);
        String[] strArr2 = new String[0];
        // The selection arguments are empty. A null cursor skips the loop, and an empty list is
        // still delivered.
        Cursor query = ownerActivity.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, strArr, decode, strArr2, StringDecoder.decode(-190535933706407L));
        if (query != null) {
            Cursor cursor = query;
            Throwable th = null;
            try {
                // getColumnIndexOrThrow throws when a column is missing. The catch closes the
                // cursor and rethrows, so the dialog is not dismissed and no results are posted.
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(-190540228673703L)));
                    String string = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-190591768281255L)));
                    // The row's id is appended to the downloads collection URI to give that item's
                    // own content Uri.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, j);
                    StringDecoder.decode(-190651897823399L);
                    arrayList.add(new Triple(string, uri, null));
                }
            } catch (Throwable th2) {
                CloseableKt.closeFinally(cursor, th2);
                throw th2;
            }
            CloseableKt.closeFinally(cursor, th);
        }
        // The dialog is dismissed only after the cursor is closed and before the results are
        // posted.
        this.progress.dismissDialog();
        CloudPlaylistDialog cloudPlaylistDialog = this.owner;
        // The delay is -1, which is not above 0, so the task is posted at once and the postDelayed
        // branch is not taken.
        long delay = Integer.valueOf(-1).longValue();
        DeliverResultsRunnable task = new DeliverResultsRunnable(null, null, null, cloudPlaylistDialog, arrayList);
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }

    public DownloadsQueryTask(CloudPlaylistDialog cloudPlaylistDialog, DelayedProgressDialog delayedProgressDialog) {
        super(0);
        this.owner = cloudPlaylistDialog;
        this.progress = delayedProgressDialog;
    }
}
