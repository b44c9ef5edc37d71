package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.display.PlayerSession;
import app.scheduler.AppScheduler;

/**
 * Runs on the executor: resolves the session's stream URL at the session's shift, then posts
 * PlaybackStartTask to the main thread to prepare the player with it and run the callback. When
 * no URL resolves, nothing is posted.
 */
public final class PlayerPrepareTask extends Lambda implements Function0 {
    public final BasePlayer player;
    public final Function0 callback;

    public PlayerPrepareTask(BasePlayer player, Function0 callback) {
        super(0);
        this.player = player;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        PlayerSession session = player.state;
        String url = PlayerSession.getShiftUrl$default(session, 0L, 1);
        if (url != null) {
            // A player that cannot take the shift in the URL seeks by it once prepared.
            PlaybackStartTask task = new PlaybackStartTask(null, null, null, player, url, session.shiftMs, callback);
            ((Handler) AppScheduler.mainHandler.getValue()).post(task);
        }
        return Unit.INSTANCE;
    }
}
