/*
 * End-tracking callback of the playback seek bar. It clears seeking so ProgressTicker resumes
 * moving the bar, then seeks the player to the released fraction of the item's duration.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SeekStopListener extends Lambda implements Function0 {
    public final VodPlayerController controller;
    public final VodPlayerController.PlayerViews views;

    public SeekStopListener(VodPlayerController contentSession, VodPlayerController.PlayerViews playerViews) {
        super(0);
        this.controller = contentSession;
        this.views = playerViews;
    }

    @Override
    public Object invoke() {
        controller.seeking = false;
        // For example, 0.25 of a 2,000,000 ms item is 500,000 ms; the cast truncates toward zero.
        long position = (long) (this.views.seekBar.getPosition() * controller.getVodInfo().duration);
        com.google.android.exoplayer2.BasePlayer seekablePlayer = controller.player;
        if (seekablePlayer != null) {
            seekablePlayer.seekTo(position);
        }
        return Unit.INSTANCE;
    }
}
