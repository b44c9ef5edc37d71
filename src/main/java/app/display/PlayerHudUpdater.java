/*
 * Drives the player HUD from a repeating tick: run bumps tickCount, calls updateHud and reposts
 * itself every 333 ms until the activity finishes. updateHud applies pending seeks, toggles
 * markers and the quick-switch view, hides or shows the HUD after the hideUi delay, and sets
 * margins that keep it clear of a docked play menu. updateCurrentShow keeps the shown program and
 * seek bar current and, when playback runs past the program's length, posts a ProgramFetchLambda
 * that may queue the next program. The activity's pendingSwitch flag records whether the HUD is
 * shown.
 */
package app.display;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import strings.StringDecoder;
import app.core.MediaUtils;
import app.data.TaskExecutor;
import app.util.LazyFactory;
import app.launch.BasePlayer;
import app.launcher.WallpaperUtils;
import app.model.Program;
import app.model.SeekRequest;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.sync.ChannelOpener;
import app.sync.SemaphoreLoader;
import app.sync.TimeFormat;
import app.time.Durations;

import com.facebook.datasource.RetainingDataSourceSupplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Iterator;
import java.util.Objects;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.CurrentShowView;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class PlayerHudUpdater implements Runnable {

    public final PlayerActivity activity;

    public final PlayerSession state;

    /**
     * HUD auto-hide delay in milliseconds, compared in updateHud with the time since the
     * activity's controlsHideTime.
     */
    public final long bufferMs;

    public PlayerHudUpdater(PlayerActivity targetActivity, PlayerSession streamState) {
        this.activity = targetActivity;
        this.state = streamState;

        // The hideUi setting is in seconds, so 5 becomes 5000 ms. It is read once here,
        // and a later change only affects a new updater.
        this.bufferMs = AppSettings.getInt$default(AppSettings.hideUi, false, 1, null) * 1000L;
        // Each menu-cell dimension is read from resources only on first use, then reused by every
        // later margin calculation.
        this.cellHeight = LazyKt.lazy(new CellHeightLambda());
        this.cellEdgeHeight2 = LazyKt.lazy(new CellEdgeHeight2Lambda());
        this.cellEdgeHeight3 = LazyKt.lazy(new CellEdgeHeight3Lambda());
    }

    /**
     * Clock time (system time plus timeOffset) of the last program re-lookup; because it starts at
     * 0, the first overrun check always passes the 20 s limit.
     */
    public long lastShowCheck;

    /** Cleared by PlayerActivity.applyPlaybackPrefs whenever a stream starts. */
    public boolean active;

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Called from updateHud with true on each tick while the player is prepared. If the session is
     * in state 1, not ended, and position plus shiftMs exceeds the shown program's duration, it
     * posts a re-lookup and returns without touching the HUD; otherwise it pushes the program to
     * the current-show view and moves the seek bar.
     */
    public final void updateCurrentShow(boolean fetchNeeded) {
        Program program = state.show;
        if (fetchNeeded && !state.ended && program != null && state.state == 1) {
            BasePlayer player = this.activity.getPlayer();
            // Example: a 3,600,000 ms program with shiftMs 3,000,000 and position 700,000 gives
            // 3,700,000, past its end, so a lookup is due.
            if (player.isPrepared() && this.state.shiftMs + player.getPosition() > program.durationMs()) {
                AppScheduler appScheduler = AppScheduler.INSTANCE;
                // Past the end of the shown program: look it up again, at most every 20 seconds.
                boolean rateLimit = this.lastShowCheck + 20000 < System.currentTimeMillis() + AppScheduler.timeOffset;
                if (rateLimit) {
                    this.lastShowCheck = System.currentTimeMillis() + AppScheduler.timeOffset;
                    TaskExecutor executor = TaskExecutor.INSTANCE;
                    // The early return skips this tick's HUD refresh; within the next 20 s the
                    // rate limit fails, so later ticks refresh normally.
                    executor.postDelayedTask(10, new ProgramFetchLambda(program, this));
                    return;
                }
            }
        }

        PlayerHud hud = this.activity.getHud();

        CurrentShowView currentShowView = hud.currentShow;
        if (currentShowView != null) {
            // The first argument is true only while the session is in state 0.
            currentShowView.setShow(hud.content.state == 0, program);
        }

        BasePlayer hudPlayer = hud.activity.getPlayer();
        if (hudPlayer.isPrepared()) {
            PlayerSession content = hud.content;
            // The seek bar follows playback only while no seek request is pending, seekTracking is
            // false and the session is in state 1, so a pending seek is not overwritten.
            if (content.state == 1 && content.activity.seekRequest == null && !hud.seekTracking && !hud.content.ended) {
                hud.setSeekPosition(hudPlayer.getPosition() + hud.content.shiftMs);
            }
        }
    }

    public long tickCount;

    /**
     * Runs once per tick from run, so every counter-based step below is measured in 333 ms ticks.
     */
    public final void updateHud() {
        SeekRequest seekIntent = this.activity.seekRequest;
        Integer hudPanel = 1;
        // A valid seek request is applied only in session state 1, as a jump by its offset from
        // the absolute position (player position plus shiftMs), and is then cleared; in any other
        // state it stays set for a later tick.
        if (seekIntent != null) {
            if (seekIntent.isValid()) {
                if (this.state.state == 1) {
                    PlayerActivity player = this.activity;
                    long offset = this.state.shiftMs;
                    long targetPosition = player.getPlayer().getPosition() + offset;
                    player.seekBy(LazyFactory.seekOffset(seekIntent) + targetPosition);
                    this.activity.seekRequest = null;
                }
            }
        }
        BasePlayer playerToUpdate = this.activity.getPlayer();
        // True on every fourth tick, about every 1.33 s, which limits how often the display mode
        // is resolved.
        boolean everySecond = (this.tickCount % 4) == 0;
        if (playerToUpdate.getStatus() == 3 && !playerToUpdate.isPaused() && everySecond) {
            PlayerSession playerSession = playerToUpdate.state;
            // The result replaces playerSession.listenerRef, which is also passed in, so each
            // resolution starts from the previous one.
            playerSession.listenerRef = DisplayModeManager.INSTANCE.resolveCachedMode(playerSession.activity, playerSession.listenerRef, playerToUpdate.visibleWidth, playerToUpdate.visibleHeight, playerToUpdate.getFrameRate(), playerToUpdate.state.channel.epgId);
        }
        // When the session needs a refresh at this tick count, a SemaphoreLoader is posted to the
        // task executor instead of running on this tick.
        if (this.state.needsRefresh(this.tickCount)) {
            ChannelOpener opener = ChannelOpener.INSTANCE;
            PlayerSession session = this.state;
            long tick = this.tickCount;
            StringDecoder.decode(-224938621747367L);
            TaskExecutor executor = TaskExecutor.INSTANCE;
            executor.postDelayedTask(10, new SemaphoreLoader(session, tick));
        }

        // The pause marker shows only while the player has status 3 and is paused.
        boolean pausedMarker = (this.state.activity.getPlayer().getStatus() == 3) && this.state.activity.getPlayer().isPaused();
        this.activity.getOverlayLayer().getMarkerInPause$tv_release().setVisibility(pausedMarker ? View.VISIBLE : View.GONE);

        ChannelInfoQuickSwitchView quickSwitch = this.activity.getQuickSwitchView();
        if (!quickSwitch.isOpen()) {
            quickSwitch.setVisibility(View.GONE);
        } else {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            long shownAt = quickSwitch.shownAt;
            // The quick-switch view uses the same hideUi as the HUD, counted from shownAt.
            // On timeout it hides and its selectedIndex resets to -1.
            boolean elapsed = Durations.seconds(Integer.valueOf(AppSettings.getInt$default(AppSettings.hideUi, false, 1, null))) + shownAt < System.currentTimeMillis() + AppScheduler.timeOffset;
            if (elapsed) {
                quickSwitch.hide(true);
                quickSwitch.selectedIndex = -1;
            }
        }

        boolean showPipSwitch = AppSettings.getBoolean$default(AppSettings.keepHudInMenu, false, 1, null);
        // panelOpen requires both the keep HUD in menu row (keepHudInMenu) and the player menu
        // (panel 1) being open. While it is true, the HUD is kept visible.
        boolean panelOpen = showPipSwitch && this.activity.activityRequestCodes.contains(hudPanel);

        // An unprepared player keeps the HUD visible and flagged shown, so once playback is ready
        // the hide countdown below can hide it.
        if (!this.activity.getPlayer().isPrepared()) {
            this.activity.getHud().setVisibility(View.VISIBLE);
            this.activity.pendingSwitch = true;
        } else {
            updateCurrentShow(true);
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            // Example: with hideUi 5, bufferMs is 5000, so 5001 ms or more since controlsHideTime
            // makes shouldHide true.
            long elapsedSinceMenuOpen = System.currentTimeMillis() + AppScheduler.timeOffset - this.activity.controlsHideTime;
            boolean shouldHide = elapsedSinceMenuOpen > this.bufferMs;
            boolean playbackStable = this.activity.getPlayer().getStatus() == 3;
            boolean isBuffering = this.activity.getPlayer().isPaused();
            // The HUD hides only when it is flagged shown, the player has status 3 and is not
            // paused, and the player menu with keepHudInMenu is not open.
            if (shouldHide && this.activity.pendingSwitch && !isBuffering && playbackStable && !panelOpen) {
                this.activity.getHud().setVisibility(View.GONE);
                this.activity.pendingSwitch = false;
            }
            // Within the delay, or while that menu is open, a HUD flagged hidden is made visible
            // and flagged shown again.
            if (!shouldHide || panelOpen) {
                if (!this.activity.pendingSwitch) {
                    this.activity.getHud().setVisibility(View.VISIBLE);
                    this.activity.pendingSwitch = true;
                }
            }
            PlayerLayerOverlayView overlay = this.activity.getOverlayLayer();
            // The clock overlay is refreshed only while visible (0 is View.VISIBLE);
            // timeOverlayDuration picks formatAlt over formatTime.
            if (overlay._current_time_overlay.getVisibility() == 0) {
                overlay._current_time_overlay.setText(AppSettings.getBoolean$default(AppSettings.timeOverlayDuration, false, 1, null) ? TimeFormat.formatAlt(System.currentTimeMillis() + AppScheduler.timeOffset) : TimeFormat.formatTime(System.currentTimeMillis() + AppScheduler.timeOffset));
            }

            // An error HUD stays and refreshes; any player status other than 3 switches to the
            // state HUD; otherwise a typed HUD is kept for 2000 ms after hudTime and then hidden.
            if (overlay.hudType == PlayerLayerOverlayView.HudType.Error) {
                overlay.updateHudInfo();
            } else if (overlay.session.activity.getPlayer().getStatus() != 3) {
                overlay.setHudType(PlayerLayerOverlayView.HudType.State);
                overlay.updateHudInfo();
            } else if (overlay.hudTime + 2000 > System.currentTimeMillis() + AppScheduler.timeOffset && overlay.hudType != null) {
                overlay.updateHudInfo();
            } else {
                overlay._hudInfo.hide();
            }

            int markerVisibility = (overlay.showArchiveMarker && (overlay.session.state == 1)) ?
                    View.VISIBLE : View.GONE;
            overlay.markerInArchive.setVisibility(markerVisibility);

            MediaUtils mediaUtils = MediaUtils.INSTANCE;
            // When MediaUtils.toggled is set, every third tick (about once a second) a full-fetch
            // Fresco data source for a random wallpaper URI becomes the supplier's source and is
            // handed to each listener that is not closed.
            if (MediaUtils.toggled && ((this.tickCount % 3) == 2)) {
                RetainingDataSourceSupplier value = (RetainingDataSourceSupplier) this.activity.imageRequestLazy.getValue();
                ImagePipeline w = Fresco.getImagePipeline();
                ImageRequest imageRequests = ImageRequest.fromUri(WallpaperUtils.INSTANCE.getRandomUri());
                ImageRequest.RequestLevel fullFetch = ImageRequest.RequestLevel.FULL_FETCH;
                Objects.requireNonNull(w);
                h2.i_2 imageLoader = w.getDataSourceSupplier(imageRequests, null, fullFetch);
                value.source = imageLoader;
                Iterator iterator = value.listeners.iterator();
                while (iterator.hasNext()) {
                    RetainingDataSourceSupplier.Listener listener = (RetainingDataSourceSupplier.Listener) iterator.next();
                    if (!listener.isClosed()) {
                        listener.setSource(imageLoader);
                    }
                }
            }
        }
        // Keep the HUD clear of the play menu docked at the top or bottom edge.
        if (showPipSwitch) {
            // fullscreen is true exactly when panel 1, the player menu, is open; it is the
            // panelOpen test without the keepHudInMenu part.
            boolean fullscreen = this.activity.activityRequestCodes.contains(hudPanel);
            ViewGroup.LayoutParams layoutParams = this.activity.getHud().getLayoutParams();
            FrameLayout.LayoutParams frameLayout = (FrameLayout.LayoutParams) layoutParams;
            // Both margins start at 0, so a mode that sets one edge leaves the other at 0, and a
            // null or unmatched mode leaves both at 0.
            frameLayout.topMargin = 0;
            frameLayout.bottomMargin = 0;
            String mode = AppSettings.getString$default(AppSettings.PLAYER_MENU_TYPE, false, 1, null);
            if (mode != null) {
                switch (mode) {
                    // Bottom-docked modes: no margin while the HUD is gone or the menu is closed;
                    // otherwise the margin comes from the mode's last character, where '2' gives
                    // the edge-2 height, '3' the edge-3 height, and anything else the cell height.
                    case "edgeb2": {
                        ViewGroup.LayoutParams layoutParams2 = this.activity.getHud().getLayoutParams();
                        FrameLayout.LayoutParams frameLayout3 = (FrameLayout.LayoutParams) layoutParams2;
                        if (this.activity.getHud().getVisibility() == View.GONE) {
                            frameLayout3.bottomMargin = 0;
                        } else if (panelOpen && frameLayout3.bottomMargin > 0) {
                            // margin already set
                        } else if (!fullscreen) {
                            frameLayout3.bottomMargin = 0;
                        } else {
                            frameLayout3.bottomMargin = StringsKt.last(mode) == '2' ? (int) this.cellEdgeHeight2.getValue() : StringsKt.last(mode) == '3' ? (int) this.cellEdgeHeight3.getValue() : (int) this.cellHeight.getValue();
                        }
                        break;
                    }
                    // Same rule as edgeb2; the trailing 3 selects cellEdgeHeight3.
                    case "edgeb3": {
                        ViewGroup.LayoutParams layoutParams2 = this.activity.getHud().getLayoutParams();
                        FrameLayout.LayoutParams frameLayout3 = (FrameLayout.LayoutParams) layoutParams2;
                        if (this.activity.getHud().getVisibility() == View.GONE) {
                            frameLayout3.bottomMargin = 0;
                        } else if (panelOpen && frameLayout3.bottomMargin > 0) {
                            // margin already set
                        } else if (!fullscreen) {
                            frameLayout3.bottomMargin = 0;
                        } else {
                            frameLayout3.bottomMargin = StringsKt.last(mode) == '2' ? (int) this.cellEdgeHeight2.getValue() : StringsKt.last(mode) == '3' ? (int) this.cellEdgeHeight3.getValue() : (int) this.cellHeight.getValue();
                        }
                        break;
                    }
                    // Top-docked modes set topMargin instead; a mode containing 2 uses the edge-2
                    // height, otherwise the cell height.
                    case "edget2": {
                        ViewGroup.LayoutParams layoutParams2 = this.activity.getHud().getLayoutParams();
                        FrameLayout.LayoutParams frameLayout22 = (FrameLayout.LayoutParams) layoutParams2;
                        if (this.activity.getHud().getVisibility() == View.GONE) {
                            frameLayout22.topMargin = 0;
                        } else if (fullscreen && frameLayout22.topMargin > 0) {
                            // margin already set
                        } else if (!fullscreen) {
                            frameLayout22.topMargin = 0;
                        } else {
                            frameLayout22.topMargin = StringsKt.contains(mode, "2", false) ? (int) this.cellEdgeHeight2.getValue() : (int) this.cellHeight.getValue();
                        }
                        break;
                    }
                    // Plain edgeb ends in b, so when the menu is open its margin is cellHeight.
                    case "edgeb": {
                        ViewGroup.LayoutParams layoutParams2 = this.activity.getHud().getLayoutParams();
                        FrameLayout.LayoutParams frameLayout3 = (FrameLayout.LayoutParams) layoutParams2;
                        if (this.activity.getHud().getVisibility() == View.GONE) {
                            frameLayout3.bottomMargin = 0;
                        } else if (panelOpen && frameLayout3.bottomMargin > 0) {
                            // margin already set
                        } else if (!fullscreen) {
                            frameLayout3.bottomMargin = 0;
                        } else {
                            frameLayout3.bottomMargin = StringsKt.last(mode) == '2' ? (int) this.cellEdgeHeight2.getValue() : StringsKt.last(mode) == '3' ? (int) this.cellEdgeHeight3.getValue() : (int) this.cellHeight.getValue();
                        }
                        break;
                    }
                    // Contains no 2, so when the menu is open its top margin is cellHeight.
                    case "edget": {
                        ViewGroup.LayoutParams layoutParams2 = this.activity.getHud().getLayoutParams();
                        FrameLayout.LayoutParams frameLayout22 = (FrameLayout.LayoutParams) layoutParams2;
                        if (this.activity.getHud().getVisibility() == View.GONE) {
                            frameLayout22.topMargin = 0;
                        } else if (fullscreen && frameLayout22.topMargin > 0) {
                            // margin already set
                        } else if (!fullscreen) {
                            frameLayout22.topMargin = 0;
                        } else {
                            frameLayout22.topMargin = StringsKt.contains(mode, "2", false) ? (int) this.cellEdgeHeight2.getValue() : (int) this.cellHeight.getValue();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // HUD details are refreshed only while it is visible, after the visibility decisions
        // above.
        if (this.activity.getHud().getVisibility() == View.VISIBLE) {
            this.activity.getHud().updateInfo(this.tickCount);
        }
    }

    /**
     * Menu cell height in pixels, truncated from the resource dimension; used by modes without a 2
     * or 3 suffix.
     */
    public final Lazy<Integer> cellHeight;

    private final class CellHeightLambda extends Lambda implements Function0 {
        CellHeightLambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ((int) PlayerHudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_height));
        }
    }

    /**
     * Height for bottom modes ending in 2 and top modes containing 2.
     */
    public final Lazy<Integer> cellEdgeHeight2;

    private final class CellEdgeHeight2Lambda extends Lambda implements Function0 {
        CellEdgeHeight2Lambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ((int) PlayerHudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_edge_height2));
        }
    }

    /**
     * Height for bottom modes ending in 3.
     */
    public final Lazy<Integer> cellEdgeHeight3;

    private final class CellEdgeHeight3Lambda extends Lambda implements Function0 {
        CellEdgeHeight3Lambda() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ((int) PlayerHudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_edge_height3));
        }
    }

    @Override
    public void run() {
        // tickCount rises before each update, so the first update sees 1 and the modulo checks
        // count from there.
        this.tickCount += 1;
        // Exceptions are logged so one failed update does not stop the loop; the repost below
        // still runs.
        try {
            this.updateHud();
        } catch (Exception e) {
            AppScheduler.INSTANCE.logError(e, null);
        }
        // The loop ends only when the activity is finishing; otherwise it reposts itself every 333
        // ms, about three ticks a second.
        if (this.activity.isFinishing()) return;
        Handler handler = this.activity.sessionHandlerLazy.getValue();
        handler.postDelayed(this, 333L);

    }
}
