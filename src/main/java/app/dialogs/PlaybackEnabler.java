/*
 * Callback that ignores the player it is given and turns playback back on for the player reached
 * through the stored overlay's panel host.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.launch.BasePlayer;

public final class PlaybackEnabler extends Lambda<Unit> implements Function1<BasePlayer, Unit> {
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
