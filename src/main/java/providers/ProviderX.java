package providers;

import android.net.Uri;

import app.core.BaseApplication;
import app.iptv.provider.PlayerContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * A provider whose channels come from an M3U playlist file on the device (the "_file" type): the
 * entry's url is a file path (a bare name is in the app's files folder), a file: URI or a
 * content: URI, read as PlayerContext reads a playlist.
 */
public final class ProviderX extends PlayerContext {

    public ProviderX() {
        super(null, null, null, null, null, 31);
    }

    /** The file's text, or null when it cannot be opened. */
    @Override
    public BufferedReader openReader(String url) {
        try {
            Uri uri = Uri.parse(url);
            InputStream input;
            if ("content".equals(uri.getScheme())) {
                input = BaseApplication.getInstance().getContentResolver().openInputStream(uri);
            } else {
                File file = new File("file".equals(uri.getScheme()) ? uri.getPath() : url);
                // The providers screen names the copy it makes in the app's files folder ("12.playlist").
                input = new FileInputStream(file.isAbsolute() ? file : new File(BaseApplication.getInstance().getFilesDir(), url));
            }
            return input == null ? null : new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
