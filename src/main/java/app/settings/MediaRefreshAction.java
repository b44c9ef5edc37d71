package app.settings;

import app.launch.PlaylistRepository;
import hb.l_2;
import ib.i_2;

public final class MediaRefreshAction extends i_2 implements l_2 {
    public static final MediaRefreshAction INSTANCE = new MediaRefreshAction();

    public MediaRefreshAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Same result as SuggestedBitrateSummary; the archive submenu in PlayerSettings uses it.
        return Boolean.valueOf(PlaylistRepository.instance.anyPlaybackEnabled());
    }
}
