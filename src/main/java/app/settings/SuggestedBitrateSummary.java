/*
 * Returns, boxed, whatever PlaylistRepository.instance.anyPlaybackEnabled() reports at call time,
 * like MediaRefreshAction; it fills slot 12 of the unpackArchive entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;

public final class SuggestedBitrateSummary extends Lambda implements Function1 {
    public static final SuggestedBitrateSummary INSTANCE = new SuggestedBitrateSummary();

    public SuggestedBitrateSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(PlaylistRepository.instance.anyPlaybackEnabled());
    }
}
