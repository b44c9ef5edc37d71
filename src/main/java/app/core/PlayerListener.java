/*
 * Reacts to player callbacks for the VOD controller. On an error it calls p(false) on the player
 * and schedules an ErrorRetryTask on the main handler. On playback state 3 it stores the duration,
 * sets the seek bar end text and posts a ControlsTask. On state 4 it either replays the same
 * channel or loads the next playlist entry through PlaylistLoadLambda.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.playback.PlayerFactory;
import app.data.TaskExecutor;
import app.dialogs.DelayedProgressDialog;
import app.sync.TimeFormat;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;

public final class PlayerListener extends PlayerFactory.PlayerErrorListener {
    public final VodPlayerController controller;

    public PlayerListener(VodPlayerController controller) {
        this.controller = controller;
    }

    @Override // app.playback.PlayerFactory.PlayerErrorListener
    public void reportError(Exception exception, Throwable cause) {
        b5.u1_2 player = this.controller.player;
        if (player != null) {
            player.p(false);
        }
        long delay = 500L;
        FrameLayout frameLayout = this.controller.getViews().holder;
        // The weak reference lets the retry task see whether the holder is gone; with a delay of
        // 500 ms, postDelayed is the branch taken.
        WeakReference reference = frameLayout != null ? new WeakReference<>(frameLayout) : null;
        ErrorRetryTask retryTask = new ErrorRetryTask(null, reference, null, exception, controller);
        if (delay <= 0L) {
            ((Handler) AppScheduler.mainHandler.getValue()).post(retryTask);
        } else {
            ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(retryTask, delay);
        }
    }

    @Override // onPlayerStateChanged
    @SuppressLint({"SwitchIntDef"})
    public void e(boolean playWhenReady, int playbackState) {
        if (playbackState == 3) {
            VodPlayerController.VodInfo vodInfo = this.controller.getVodInfo();
            b5.u1_2 player = this.controller.player;
            // With no player, the duration is stored as 0.
            vodInfo.duration = player != null ? player.getDuration() : 0L;
            this.controller.getViews().seekBar.setEndText(TimeFormat.formatDuration(this.controller.getVodInfo().duration));
            long delay = -1L;
            ControlsTask controlsTask = new ControlsTask(null, null, null, controller);
            if (delay <= 0L) {
                ((Handler) AppScheduler.mainHandler.getValue()).post(controlsTask);
            } else {
                ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(controlsTask, delay);
            }
        } else if (playbackState == 4) {
            ChannelItem channel = this.controller.getVodInfo().channel;
            // Replay the same channel if it ended within 10 seconds of the last resume seek.
            if (channel != null && !(this.controller.lastPromptTime + 10000L < System.currentTimeMillis() + AppScheduler.timeOffset)) {
                this.controller.playVod(channel, true, false);
                return;
            }
            DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog(this.controller.activity, 0L, 2);
            // The dialog is created here and passed along to PlaylistAdvanceTask, which dismisses
            // it once the next item is chosen.
            TaskExecutor.INSTANCE.postDelayedTask(10, new PlaylistLoadLambda(this.controller, channel, delayedProgressDialog));
        }
    }
}
