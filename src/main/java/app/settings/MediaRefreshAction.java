/*
 * Returns, boxed, whatever PlaylistRepository.instance.anyPlaybackEnabled() reports at call time;
 * PlayerSettings uses it in slot 12 of the archive submenu entry, and SuggestedBitrateSummary
 * makes the same call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.PlaylistRepository;

public final class MediaRefreshAction extends Lambda implements Function1 {
    public static final MediaRefreshAction INSTANCE = new MediaRefreshAction();

    public MediaRefreshAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        return Boolean.valueOf(PlaylistRepository.instance.anyPlaybackEnabled());
    }
}
