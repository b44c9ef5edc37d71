/*
 * Copies one playlist source into the dialog and then opens the editor under the stored name. When
 * a Uri is given, the source is read through the activity's ContentResolver; otherwise it is read
 * from the given file. The stream goes to CloudPlaylistDialog.copyToFile and is closed in both the
 * success and failure paths, after which openEditor runs.
 */
package app.ui.actions;

import kotlin.io.CloseableKt;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class CopyStreamToScanner extends Lambda implements Function0 {
    public final Uri $uri;
    public final CloudPlaylistDialog $this_processFiles;
    public final File $file;
    public final String $name;

    public CopyStreamToScanner(Uri uri, CloudPlaylistDialog cloudPlaylistDialog, File file, String str) {
        super(0);
        this.$uri = uri;
        this.$this_processFiles = cloudPlaylistDialog;
        this.$file = file;
        this.$name = str;
    }

    @Override
    public Object invoke() {
        try {
            InputStream openInputStream;
            if (this.$uri != null) {
                openInputStream = this.$this_processFiles.activity.getContentResolver().openInputStream(this.$uri);
            } else {
                openInputStream = new FileInputStream(this.$file);
            }
            // openInputStream may return null; then nothing is copied, but the editor still opens.
            if (openInputStream != null) {
                CloudPlaylistDialog cloudPlaylistDialog = this.$this_processFiles;
                try {
                    CloudPlaylistDialog.copyToFile(cloudPlaylistDialog, openInputStream);
                } catch (Throwable th) {
                    // On failure CloseableKt.closeFinally receives the stream with the failure before it
                    // propagates; on success it receives null.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(openInputStream, th);
                    }
                }
                // Reached only after a successful copy. A null cause means any exception thrown
                // while closing propagates as is.
                CloseableKt.closeFinally(openInputStream, null);
            }
            CloudPlaylistDialog.openEditor(this.$this_processFiles, this.$name);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves invoke unchanged through rethrowUnchecked, so
            // callers see the original exception and openEditor does not run.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
