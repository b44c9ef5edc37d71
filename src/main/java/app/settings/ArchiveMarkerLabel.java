/*
 * Returns the show_archive_playback_marker string resource, looked up through
 * BaseApplication.getInstance() on every call; the argument is ignored.
 */
package app.settings;

import app.core.BaseApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ArchiveMarkerLabel extends Lambda implements Function1 {
    public static final ArchiveMarkerLabel INSTANCE = new ArchiveMarkerLabel();

    public ArchiveMarkerLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance().getString(R.string.show_archive_playback_marker);
    }
}
