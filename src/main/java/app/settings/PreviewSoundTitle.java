/*
 * Supplies the VIDEO_PREVIEW_SOUND entry text in ListSettingSection. It reads the
 * cfg_video_preview_sound string from the application instance on every call and ignores its
 * argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import player.unott.R;

public final class PreviewSoundTitle
    extends Lambda implements Function1 {
    public static final PreviewSoundTitle INSTANCE;

    @Override
    public Object invoke(Object o) {
        return BaseApplication.getInstance()
            .getString(R.string.cfg_video_preview_sound);
    }

    static {
        INSTANCE = new PreviewSoundTitle();
    }

    public PreviewSoundTitle() {
        super(1);
    }
}
