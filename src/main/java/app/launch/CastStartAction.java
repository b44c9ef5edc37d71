/*
 * Runs as a no-argument callback that takes a shift URL from a player session and, when there is
 * one, posts a CastPlayTask to the main-thread handler to play it on the given cast player. The
 * session's activity is passed to the task only as a weak reference, or as null when the session
 * has no activity.
 */
package app.launch;

import android.os.Handler;

import com.google.android.exoplayer2.ext.cast.CastPlayer;

import java.lang.ref.WeakReference;

import app.scheduler.AppScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.display.PlayerSession;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Captures the session and cast player when it is created, so that invoke can run later without
 * any arguments.
 */
public final class CastStartAction extends Lambda implements Function0 {
    public final CastPlayer $cl;
    public final PlayerSession $source;

    public CastStartAction(PlayerSession playerSession, CastPlayer player) {
        super(0);
        this.$source = playerSession;
        this.$cl = player;
    }

    @Override // Function0
    public Object invoke() {
        // If getShiftUrl returns null, nothing is posted.
        String url = PlayerSession.getShiftUrl$default(this.$source, 0L, 1);
        if (url != null) {
            PlayerSession playerSession = this.$source;
            PlayerActivity activity = playerSession.activity;
            CastPlayer player = this.$cl;
            // j is always -1 here, so the delayed branch is never taken and the task goes straight
            // onto the main handler's queue.
            long j = Integer.valueOf(-1).longValue();
            WeakReference<PlayerActivity> activityRef = activity != null ? new WeakReference<>(activity) : null;
            CastPlayTask task = new CastPlayTask(null, null, activityRef, player, playerSession, url);
            // A non-positive delay posts the task right away.
            if (j > 0) {
                AppScheduler appScheduler = AppScheduler.INSTANCE;
                ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, j);
            } else {
                AppScheduler appScheduler2 = AppScheduler.INSTANCE;
                ((Handler) AppScheduler.mainHandler.getValue()).post(task);
            }
        }
        // Always returns Unit, because callers of this function use it only for its side effect.
        return Unit.INSTANCE;
    }
}
