package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

public final class TrackLanguageSummary extends i_2 implements l_2 {
    public static final TrackLanguageSummary INSTANCE = new TrackLanguageSummary();

    public TrackLanguageSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Builds "track_language (media_tracks_audio, media_tracks_sub)" from three resources. The
        // brackets and comma are fixed here, not in the strings.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.track_language) + " (" + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.media_tracks_audio) + ", " + BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.media_tracks_sub) + ")";
    }
}
