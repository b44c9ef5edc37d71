package app.settings;

import app.core.CountFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

/**
 * Stateless label supplier for the video effect entry; INSTANCE is shared, arity 0.
 */
public final class VideoEffectLabel2 extends Lambda<String> implements Function0<String> {
    public static final VideoEffectLabel2 INSTANCE = new VideoEffectLabel2();

    public VideoEffectLabel2() { super(0); }

    @Override
    public String invoke() {
        // The player settings id comes before the video effect id; each call uses its own
        // StringBuilder.
        return CountFormat.joinStrings(R.string.settings_player, -51692525928615L, new StringBuilder(), -51847144751271L, R.string.cfg_video_effect, -51868619587751L);
    }
}
