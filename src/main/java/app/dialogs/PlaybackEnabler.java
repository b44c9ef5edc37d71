package app.dialogs;

import app.launch.BasePlayer;
import hb.Function1;
import ib.Lambda;
import xa.Unit;

public final class PlaybackEnabler extends Lambda implements Function1<BasePlayer, Unit> {
    public final PlayerOverlay holder;

    @Override
    public Unit invoke(BasePlayer player) {
        this.holder.panel.host.getPlayer().setPlaybackEnabled(true);
        return Unit.INSTANCE;
    }

    public PlaybackEnabler(PlayerOverlay holder) {
        super(1);
        this.holder = holder;
    }
}
