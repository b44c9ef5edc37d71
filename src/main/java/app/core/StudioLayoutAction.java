/*
 * Sets the volume of one PlayerPane in a StudioActivity. Unless showOverlay is true, it also posts
 * a StudioRefreshTask for the holder layout to the main handler. The first pane to run, or the one
 * already held as soundPane, becomes soundPane at full volume; any other pane is muted.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import strings.StringDecoder;
import app.scheduler.AppScheduler;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import playerui.PlayerPane;
import studio.daldefen.ottnavigator.StudioActivity;

public final class StudioLayoutAction extends Lambda implements Function0 {

    public final StudioActivity activity;

    public final PlayerPane playerItem;

    public final boolean showOverlay;

    public StudioLayoutAction(StudioActivity activity, PlayerPane playerItem, boolean showOverlay) {
        super(0);
        this.activity = activity;
        this.playerItem = playerItem;
        this.showOverlay = showOverlay;
    }

    @Override
    public Object invoke() {
        PlayerPane soundPane = activity.soundPane;
        // Example: for panes A and B, A runs first, becomes soundPane and gets volume 1.0. B then
        // finds A in soundPane and gets 0.0.
        if (soundPane == null || Intrinsics.areEqual(soundPane, playerItem)) {
            activity.soundPane = playerItem;
            playerItem.getPlayer().setVolume(1.00f);
        } else {
            playerItem.getPlayer().setVolume(0.00f);
        }
        if (!showOverlay) {
            final AppScheduler appScheduler = AppScheduler.INSTANCE;
            FrameLayout holderLayout = activity.holderLayout;
            // A null holder layout stays null and is wrapped in the WeakReference unchanged.
            if (holderLayout == null) {
                StringDecoder.decode(-4520900116647L);
                holderLayout = null;
            }
            // delay is fixed at -1, so the branch below always takes handler.post with no delay.
            long delay = -1L;
            WeakReference<FrameLayout> layoutRef = new WeakReference<>(holderLayout);
            StudioRefreshTask runnable = new StudioRefreshTask(null, layoutRef, null, activity);
            Handler handler = (Handler) ((Lazy<?>) AppScheduler.mainHandler).getValue();
            if (delay <= 0L) {
                handler.post(runnable);
            } else {
                handler.postDelayed(runnable, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
