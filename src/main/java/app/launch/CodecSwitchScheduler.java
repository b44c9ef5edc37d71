/*
 * Zero-argument lambda that swaps the playback backend. It stops and releases the activity's
 * current player, then posts a CodecSwitchTask on the main handler from AppScheduler. That task
 * later builds the player for codecType and passes it to onSwitched.
 */
package app.launch;

import android.os.Handler;

import app.display.PlayerSession;
import app.model.Channel2;
import app.scheduler.AppScheduler;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodecSwitchScheduler extends Lambda implements Function0 {
    public final PlayerSession player;
    public final Channel2 source;
    public final int codecType;
    public final Function1<BasePlayer, Unit> onSwitched;

    public CodecSwitchScheduler(final PlayerSession player, final Channel2 source, final int codecType, final Function1<? super BasePlayer, Unit> onSwitched) {
        super(0);
        this.player = player;
        this.source = source;
        this.codecType = codecType;
        this.onSwitched = (Function1<BasePlayer, Unit>) onSwitched;
    }

    public final Object invoke() {
        // The old player is stopped before it is released, and both happen synchronously, before
        // the replacement task is queued.
        this.player.activity.getPlayer().stop();
        this.player.activity.getPlayer().release();
        // With 250 ms, the delayed branch is taken, so the task runs on the main thread no sooner
        // than a quarter second later.
        long delay = 250L;
        CodecSwitchTask task = new CodecSwitchTask(null, null, null, this.source, this.player, this.codecType, this.onSwitched);
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        // Unit is the Function0 result, since the switch itself completes later.
        return Unit.INSTANCE;
    }
}
