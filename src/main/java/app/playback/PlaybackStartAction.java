/*
 * A no-argument Kotlin lambda that asks the controller's session for a shift URL. When one exists,
 * it posts a PreparePlaybackTask for that URL, stream type and player to the main handler; a null
 * URL does nothing.
 */
package app.playback;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.display.PlayerSession;
import app.scheduler.AppScheduler;

import b5.u1_2;

public final class PlaybackStartAction extends Lambda implements Function0 {
    public final MediaPlayerController source;
    public final PlayerFactory.StreamType mediaType;
    public final u1_2 player;

    @Override
    public Object invoke() {
        String url = PlayerSession.getShiftUrl$default(source.state, 0L, 1);
        if (url != null) {
            PreparePlaybackTask runnable = new PreparePlaybackTask(null, null, null, this.mediaType, url, this.source, this.player);
            // delayMs is fixed at -1, so the task is always posted without delay through post
            // rather than postDelayed.
            long delayMs = -1L;
            if (delayMs <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runnable, delayMs);
            }
        }
        return Unit.INSTANCE;
    }

    public PlaybackStartAction(MediaPlayerController source, PlayerFactory.StreamType mediaType, u1_2 player) {
        super(0);
        this.source = source;
        this.mediaType = mediaType;
        this.player = player;
    }
}
