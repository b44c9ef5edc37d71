/*
 * Main-thread step posted by PipController.startPlayback. It builds the overlay player (nothing
 * happens while one is already showing) and records the channel weakly in both the controller and
 * AppGlobals.currentChannelRef. It then logs a start event, gives the backend a PipCodecLookup for
 * this channel and calls setReady(false), and writes the channel name to LogWriter. Any exception
 * in these steps goes to AppScheduler.logError instead of leaving the handler callback.
 */
package app.launcher;

import app.core.AppGlobals;

import app.data.SettingsRefresher;
import app.data.TaskExecutor;

import app.launch.AnalyticsLogger;

import app.storage.LogWriter;

import app.model.Channel2;

import app.player.PlayerBackend;

import app.scheduler.AppScheduler;

import java.lang.ref.WeakReference;

public final class PipStartRunnable implements Runnable {
    public final PipController controller;
    public final Channel2 channel;

    @Override
    public final void run() {
        try {
            PipController pipController = this.controller;
            PipController.createPlayer(pipController);
            final Channel2 channel = this.channel;
            pipController.pipSource = new WeakReference<>(channel);
            AppGlobals appGlobals = AppGlobals.instance;
            AppGlobals.currentChannelRef = new WeakReference<>(channel);
            AnalyticsLogger.logEvent(strings.StringDecoder.decode(-243479995564199L), strings.StringDecoder.decode(-243531535171751L), "start");
            PlayerBackend playerBackend = this.controller.pipPlayer;
            if (playerBackend != null) {
                // A new lookup replaces any earlier one, so a player kept from before resolves the
                // new channel.
                playerBackend.codecLookup = new PipCodecLookup(channel, this.controller);
                playerBackend.setReady(false);
            }
            SettingsRefresher settingsRefresher = TaskExecutor.networkTask;

            LogWriter.INSTANCE.write("136", this.channel.name);
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
    }

    public PipStartRunnable(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, PipController pipController, Channel2 channel) {
        this.controller = pipController;
        this.channel = channel;
    }
}
