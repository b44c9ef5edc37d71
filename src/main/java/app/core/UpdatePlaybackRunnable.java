/*
 * Runnable that moves one VodPlayerController to a new item. The state writes come first, so the
 * title update, the HUD and the playback started after them all see the new item. An exception at
 * any step is logged, and the steps after it are skipped.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.media.ChannelItem;
import app.scheduler.AppScheduler;

/**
 * Switches the controller to a new item. It refreshes the VOD info, redraws the titles, shows the
 * HUD (the reset flag goes to showHud), then starts playback.
 */
public final class UpdatePlaybackRunnable implements Runnable {
    public final VodPlayerController controller;
    public final ChannelItem item;
    public final String url;
    public final boolean reset;

    public UpdatePlaybackRunnable(WeakReference first, WeakReference second, WeakReference third, VodPlayerController controller, ChannelItem item, String url, boolean reset) {
        this.controller = controller;
        this.item = item;
        this.url = url;
        this.reset = reset;
    }

    @Override
    public final void run() {
        try {
            VodPlayerController.VodInfo info = this.controller.getVodInfo();
            ChannelItem item = this.item;
            String url = this.url;
            // getVodInfo must return non-null. A null info throws here, and the whole update is
            // abandoned and logged.
            Objects.requireNonNull(info);
            info.duration = item.info.duration;
            info.title = item.info.title;
            info.url = url;
            // The position is reset to 0 instead of being kept from the previous item.
            info.position = 0L;
            info.channel = item;
            this.controller.getViews().updateTitles();
            this.controller.showHud(this.reset);
            VodPlayerController.startPlayback$default(this.controller, false, 1);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }

    }
}
