package app.settings;

import app.core.BaseApplication;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Stateless label supplier; INSTANCE is shared and super(0) declares the zero arity of Function0.
 */
public final class MediaTracksSubLabel2 extends Lambda<String> implements Function0<String> {
    public static final MediaTracksSubLabel2 INSTANCE = new MediaTracksSubLabel2();

    public MediaTracksSubLabel2() { super(0); }

    @Override
    public String invoke() {
        // Three resource texts joined by two decoded separators, in this order; all are fetched on
        // every call, so a change in resources shows up on the next invoke.
        return BaseApplication.getInstance().getString(R.string.player_menu_playback_parameters_title) + StringDecoder.decode(-40405351874727L) + BaseApplication.getInstance().getString(R.string.media_tracks) + StringDecoder.decode(-40581445533863L) + BaseApplication.getInstance().getString(R.string.media_tracks_sub);
    }
}
