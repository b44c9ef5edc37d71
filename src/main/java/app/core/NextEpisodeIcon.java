package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;

public final class NextEpisodeIcon extends Lambda<b_2> implements Function0<b_2> {
    public final PlayerMenu menu;

    public NextEpisodeIcon(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public b_2 invoke() {
        // The icon switches on the autoNextEpisode flag and is re-read whenever the supplier runs.
        return menu.state.getVodInfo().autoNextEpisode ? b_2.T1 : b_2.U1;
    }
}
