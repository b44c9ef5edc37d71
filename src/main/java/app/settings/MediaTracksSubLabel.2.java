package app.settings;

import app.core.BaseApplication;
import hb.l_2;
import ib.i_2;
import player.unott.R;

/**
 * Same media_tracks_sub string that TrackLanguageSummary embeds, so rewording it changes both.
 */
public final class MediaTracksSubLabel extends i_2 implements l_2 {
    public static final MediaTracksSubLabel INSTANCE = new MediaTracksSubLabel();

    public MediaTracksSubLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.media_tracks_sub);
    }
}
