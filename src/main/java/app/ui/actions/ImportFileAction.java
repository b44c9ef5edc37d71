/*
 * Function1 that imports the content named by an Intent. It opens the intent's data Uri through
 * the activity's ContentResolver and copies the stream with CloudPlaylistDialog.copyToFile. It
 * then calls CloudPlaylistDialog.openEditor with the owner and null.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;

import app.io.AppUtil;
import app.launcher.BaseActivity;
import strings.StringDecoder;

public final class ImportFileAction extends Lambda implements Function1 {
    public final CloudPlaylistDialog owner;

    public ImportFileAction(CloudPlaylistDialog owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        try {
            Intent intent = (Intent) o;
            StringDecoder.decode(-189251738484903L);
            ContentResolver contentResolver = ((BaseActivity) this.owner.activity).getContentResolver();
            Uri data = intent.getData();
            // A missing data Uri is replaced with Uri.EMPTY. A null stream skips the copy, but the
            // editor still opens.
            InputStream stream = contentResolver.openInputStream(data == null ? Uri.EMPTY : data);
            if (stream != null) {
                try {
                    CloudPlaylistDialog.copyToFile(this.owner, stream);
                } catch (Throwable throwable) {
                    // If the copy fails, the stream is closed with that failure passed along, and
                    // the same throwable then reaches the outer catch. The normal close below is
                    // skipped.
                    try {
                        throw throwable;
                    } finally {
                        AppUtil.closeQuietly(stream, throwable);
                    }
                }
                AppUtil.closeQuietly(stream, null);
            }

            CloudPlaylistDialog.openEditor(this.owner, null);

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions from opening or copying leave invoke unchanged, through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
