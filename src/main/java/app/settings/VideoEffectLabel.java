/*
 * Maps a ScreenState argument to the video effect string resource through the one-argument
 * Function1 interface.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class VideoEffectLabel extends Lambda implements Function1 {
    public static final VideoEffectLabel INSTANCE = new VideoEffectLabel();

    public VideoEffectLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-null argument of another type; null passes
        // the cast.
        ScreenState screenState = (ScreenState) o;
        // The result does not depend on the screen state; it is always this one resource string.
        return BaseApplication.NULL_INSTANCE.getInstance().getString(R.string.cfg_video_effect);
    }
}
