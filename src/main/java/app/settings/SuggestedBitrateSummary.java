package app.settings;

import app.launch.PlaylistRepository;
import hb.l_2;
import ib.i_2;

public final class SuggestedBitrateSummary extends i_2 implements l_2 {
    public static final SuggestedBitrateSummary INSTANCE = new SuggestedBitrateSummary();

    public SuggestedBitrateSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState screenState = (ScreenState) o;
        // Queried on every call, so the result tracks the repository's current state rather than a
        // snapshot.
        return Boolean.valueOf(PlaylistRepository.instance.anyPlaybackEnabled());
    }
}
