/*
 * Builds the trackLanguage entry's label as the track_language string followed by the
 * media_tracks_audio and media_tracks_sub strings in parentheses, separated by a comma. All three
 * are fetched on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class TrackLanguageSummary extends Lambda implements Function1 {
    public static final TrackLanguageSummary INSTANCE = new TrackLanguageSummary();

    public TrackLanguageSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.track_language) + " (" + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.media_tracks_audio) + ", " + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.media_tracks_sub) + ")";
    }
}
