/*
 * Maps a ScreenState argument to the subtitle tracks string resource through the one-argument
 * Function1 interface.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class MediaTracksSubLabel extends Lambda implements Function1 {
    public static final MediaTracksSubLabel INSTANCE = new MediaTracksSubLabel();

    public MediaTracksSubLabel() {
        // Arity 1 matches Function1, so callers invoke it with one argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any non-null argument that is not a ScreenState;
        // null passes.
        ScreenState screenState = (ScreenState) o;
        // The label text does not depend on the screen state passed in.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.media_tracks_sub);
    }
}
