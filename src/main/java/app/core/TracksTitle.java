/*
 * Supplies the media_tracks string as the tracks entry's title, read fresh on every call.
 * TracksClick uses the same resource for its sheet heading.
 */
package app.core;

import android.app.Application;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class TracksTitle extends Lambda<String> implements Function0<String> {
    public static final TracksTitle INSTANCE = new TracksTitle();

    public TracksTitle() {
        super(0);
    }

    @Override
    public String invoke() {
        Application app = BaseApplication.getInstance();
        return app.getString(R.string.media_tracks);
    }
}
