/*
 * Hosts the player's on-screen layer: brightness and volume seek bars, a clock text, a HUD line
 * and three markers, all inflated from one layout in the constructor. detectZone sorts a touch
 * point into nine zones using a band of edgeSize pixels along each side, and handleZoneTap turns a
 * zone into a swipe action from AppSettings through the session. setHudType records the HUD kind
 * and a timestamp, then for some kinds calls updateHudInfo, which reads the volume, window
 * brightness, seek target or player status. updateHudInfo also tracks buffering on the session and
 * raises an error when buffering stalls. scheduleHide and HideTask share a counter for each bar,
 * so only the latest request hides it.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.b1_2;

import app.core.BaseApplication;



import app.util.LazyFactory;

import app.data.TaskExecutor;


import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import playback.PlaybackState;

import player.unott.R;

import playerui.RangeEndGetter;
import playerui.RangeStartGetter;
import playerui.VideoScaler;

import app.scheduler.AppScheduler;

import app.display.PlayerSession;

import app.settings.AppSettings;
import app.settings.Category;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

import app.time.Durations;

import app.sync.TimeFormat;
import app.sync.UiUtils;

public final class PlayerLayerOverlayView extends FrameLayout {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Lazily computed extents that detectZone uses as the right and bottom limits of the edge
     * bands; each is computed on first use and then kept, even if the view is later resized.
     */
    public final Lazy<Integer> lazyWidth;
    public final Lazy<Integer> lazyHeight;
    /**
     * Width in pixels of each edge band in detectZone, converted from 100 dp.
     */
    public final int edgeSize;
    public HudType hudType;
    /**
     * Wall-clock time plus AppScheduler.timeOffset, taken on each non-null setHudType.
     */
    public long hudTime;
    /**
     * Generation counters for scheduleHide, one for each seek bar: each call bumps the bar's
     * counter, and a pending HideTask hides the bar only if no later bump happened.
     */
    public final AtomicInteger brightnessHideCounter;
    public final AtomicInteger volumeHideCounter;
    public final TextView _current_time_overlay;
    public final HudInfoView _hudInfo;
    public final VerticalSeekBar _seek_bar_brightness;
    public final VerticalSeekBar _seek_bar_volume;
    public final View clickCatcher;
    /**
     * Not set in the constructor; the system-volume path of updateHudInfo dereferences it, so it
     * must be assigned before that runs.
     */
    public AudioManager audioManager;

    /**
     * Not set in the constructor; it must be assigned before any zone tap, setHudType or
     * updateHudInfo with a non-null type, since all of them dereference it.
     */
    public PlayerSession session;

    public final boolean showEndedHint;

    public final boolean hideBufferingHint;

    public final boolean useCustomVolumeRange;

    /**
     * Unlike the other settings flags, this one can change after construction through
     * setShowArchiveMarker.
     */
    public boolean showArchiveMarker;

    public final View markerInArchive;

    public final View markerInPause;

    public final View markerLocked;

    public PlayerLayerOverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        // Reads playDenyStatus. The ended hint in updateHudInfo shows only while this is false.
        this.showEndedHint = AppSettings.getBoolean$default(AppSettings.playDenyStatus, false, 1, null);
        this.hideBufferingHint = AppSettings.getBoolean$default(AppSettings.playDenyBuffer, false, 1, null);
        this.useCustomVolumeRange = AppSettings.getBoolean$default(AppSettings.fineTuneVolume, false, 1, null);
        this.showArchiveMarker = AppSettings.getBoolean$default(AppSettings.archiveMarker, false, 1, null);
        this.lazyWidth = LazyKt.lazy(new RangeStartGetter(this));
        this.lazyHeight = LazyKt.lazy(new RangeEndGetter(this));
        this.edgeSize = UiUtils.INSTANCE.dpToPx(100);
        this.brightnessHideCounter = new AtomicInteger(1);
        this.volumeHideCounter = new AtomicInteger(1);
        // Inflation must come before the findViewById lookups below, or they find nothing to
        // assign to the final fields.
        View.inflate(context, R.layout.player_layer_overlay_view, this);
        this._seek_bar_brightness = this.findViewById(R.id.seek_bar_brightness);
        this._seek_bar_brightness.setVisibility(View.GONE);
        this._seek_bar_volume = this.findViewById(R.id.seek_bar_volume);
        this._seek_bar_volume.setVisibility(View.GONE);
        this.clickCatcher = this.findViewById(R.id.click_catcher);
        this._current_time_overlay = this.findViewById(R.id.current_time_overlay);
        VideoScaler.applyGravity$default(VideoScaler.instance, this._current_time_overlay, 0, 2);
        this._hudInfo = this.findViewById(R.id.hud_info);
        this.markerInArchive = this.findViewById(R.id.marker_in_archive);
        this.markerInPause = this.findViewById(R.id.marker_in_pause);
        this.markerLocked = this.findViewById(R.id.marker_in_lock);
        // Only the corner value "tl" moves the three markers to the top-end corner; any other
        // value, or none, keeps the gravity from the layout.
        if (Intrinsics.areEqual(AppSettings.getString$default(AppSettings.OVERLAY_CORNER, false, 1, null), "tl")) {
            ((FrameLayout.LayoutParams) this.markerInArchive.getLayoutParams()).gravity = Gravity.TOP | Gravity.END;
            ((FrameLayout.LayoutParams) this.markerInPause.getLayoutParams()).gravity = Gravity.TOP | Gravity.END;
            ((FrameLayout.LayoutParams) this.markerLocked.getLayoutParams()).gravity = Gravity.TOP | Gravity.END;
        }
    }

    // Maps a touch point to a zone: edges "t", "b", "l", "r", corners like "tl", else "c".
    public static final String detectZone(PlayerLayerOverlayView view, Number x, Number y) {
        // x in 0..edgeSize picks the left column, else x in (width - edgeSize)..width picks the
        // right one, else the middle; rows use the same test on y against height. Bands include
        // both ends, and left and top win where bands overlap. Points outside the view fall into
        // the middle row or column. Example: edgeSize 300, width 1920, height 1080, point (1700,
        // 900): 1700 lies in 1920 downTo 1620 and 900 in 1080 downTo 780, so the zone is "br".
        int xValue = x.intValue();
        String zone;
        if (xValue >= 0 && xValue <= view.edgeSize) {
            int yValue = y.intValue();
            zone = yValue >= 0 && yValue <= view.edgeSize ? "tl"
                    : CollectionsKt.contains(RangesKt.downTo(view.lazyHeight.getValue().intValue(),
                    view.lazyHeight.getValue().intValue() - view.edgeSize), Integer.valueOf(yValue)) ? "bl" : "l";
        } else if (CollectionsKt.contains(RangesKt.downTo(view.lazyWidth.getValue().intValue(),
                view.lazyWidth.getValue().intValue() - view.edgeSize), xValue)) {
            int yValue = y.intValue();
            zone = yValue >= 0 && yValue <= view.edgeSize ? "tr"
                    : CollectionsKt.contains(RangesKt.downTo(view.lazyHeight.getValue().intValue(),
                    view.lazyHeight.getValue().intValue() - view.edgeSize), Integer.valueOf(yValue)) ? "br" : "r";
        } else {
            int yValue = y.intValue();
            zone = yValue >= 0 && yValue <= view.edgeSize ? "t"
                    : CollectionsKt.contains(RangesKt.downTo(view.lazyHeight.getValue().intValue(),
                    view.lazyHeight.getValue().intValue() - view.edgeSize), Integer.valueOf(yValue)) ? "b" : "c";
        }
        return zone;
    }

    /**
     * With alternate set, only the horizontal actions run, for "b", "c" and "t"; without it, only
     * the vertical ones run, for "c", "l" and "r". Corners and any other zone string run nothing.
     */
    public static final boolean handleZoneTap(PlayerLayerOverlayView view, String zone, boolean alternate, boolean ignored) {
        switch (zone) {
            case "b":
                if (alternate) {
                    view.runAction(AppSettings.SWIPE_HORIZONTAL_BOTTOM.getAction());
                }
                break;
            case "c":
                if (alternate) {
                    view.runAction(AppSettings.SWIPE_HORIZONTAL_CENTER.getAction());
                } else {
                    view.runAction(AppSettings.SWIPE_VERTICAL_CENTER.getAction());
                }
                break;
            case "l":
                if (!alternate) {
                    view.runAction(AppSettings.SWIPE_VERTICAL_LEFT.getAction());
                }
                break;
            case "r":
                if (!alternate) {
                    view.runAction(AppSettings.SWIPE_VERTICAL_RIGHT.getAction());
                }
                break;
            case "t":
                if (alternate) {
                    view.runAction(AppSettings.SWIPE_HORIZONTAL_TOP.getAction());
                }
                break;
            case "bl":
            case "br":
            case "tl":
            case "tr":
                // corners have no action
                break;
        }
        // Reached for every zone, and the method then returns false whatever runAction reported.
        view.session.activity.markInteraction(false);
        return false;
    }

    public final void setHudType(HudType hudType) {
        this.hudType = hudType;
        if (hudType == null) {
            return;
        }
        this.hudTime = System.currentTimeMillis() + AppScheduler.timeOffset;
        // Branches on ordinals in HudType's declaration order: 3 is Seeking, 4 is Error and 0 is
        // Volume. Brightness and State only store the type and time here.
        switch (hudType.ordinal()) {
            case 3: {
                // Seeking only moves the HUD's seek mark to shiftMs + position + pending offset,
                // e.g. 0 + 60000 + 30000 = 90000, without rewriting the HUD text.
                long offset = LazyFactory.seekOffset(session.activity.seekRequest);
                long position = session.activity.getPlayer().getPosition();
                PlayerHud hud = session.activity.getHud();
                hud.setSeekPosition(session.shiftMs + position + offset);
                break;
            }
            case 4:
                updateHudInfo();
                break;
            case 0:
                updateHudInfo();
                break;
        }
    }

    public final void scheduleHide(final VerticalSeekBar bar, final AtomicInteger counter) {
        // The incremented value is this request's ticket. Two quick calls take the counter from 1
        // to 2 and then to 3, so the first task sees 3, not 2, and leaves the bar; the second task
        // hides it.
        int incrementAndGet = counter.incrementAndGet();
        long delay = Durations.seconds(2);
        // The task holds the bar only weakly; once the bar is collected, get returns null and the
        // task does nothing.
        WeakReference<VerticalSeekBar> reference = bar != null ? new WeakReference<>(bar) : null;
        HideTask task = new HideTask(null, reference, null, counter, incrementAndGet, bar);
        // A non-positive delay posts at once; otherwise the task is posted delayed, on mainHandler
        // either way.
        if (delay <= 0L) {
            AppScheduler.mainHandler.getValue().post(task);
        } else {
            AppScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateHudInfo() {
        // Because the HUD is cleared first, a null type or a branch that shows nothing leaves it
        // empty.
        this._hudInfo.clear();
        HudType hudType = this.hudType;
        if (hudType == null) {
            return;
        }
        switch (hudType) {
            case Volume: {
                Pair<Integer, Integer> volumes;
                // With useCustomVolumeRange, the level comes from key "121" of
                // TaskExecutor.networkTask (default 100) against a fixed maximum of 100. Otherwise
                // it is the music stream volume against that stream's own maximum.
                if (useCustomVolumeRange) {
                    Integer current = TaskExecutor.networkTask.getInt("121", 100);
                    Integer max = 100;
                    volumes = new Pair<>(current, max);
                } else {
                    Integer current = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    Integer max = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    volumes = new Pair<>(current, max);
                }
                int volume = volumes.getFirst().intValue();
                int maxVolume = volumes.getSecond().intValue();
                // Shown as a rounded percentage: 7 of 15 gives 46.67, shown as 47.
                this._hudInfo.show(this.session.activity.getString(R.string.hud_short_volume),
                        MathKt.roundToInt(volume * 100.0 / maxVolume));
                break;
            }
            case Brightness: {
                WindowManager.LayoutParams attributes = this.session.activity.getWindow().getAttributes();
                // The window's screenBrightness is scaled by 100 and rounded, e.g. 0.5 shows 50.
                this._hudInfo.show(this.session.activity.getString(R.string.hud_short_bright),
                        MathKt.roundToInt(attributes.screenBrightness * 100));
                break;
            }
            case Seeking: {
                // Seeking drops any buffering tracker, so a later State update starts a new stall
                // window.
                this.session.overlayListener = null;
                // Once the session has ended, nothing is shown and the cleared HUD stays empty.
                if (!this.session.ended) {
                    long offset = LazyFactory.seekOffset(this.session.activity.seekRequest);
                    // Only a positive offset gets '+'; zero and negative offsets get '-'.
                    int sign = offset > 0L ? '+' : '-';
                    long position = this.session.activity.getPlayer().getPosition();
                    // Example: shiftMs 0, position 60000 and offset -90000 give target -30000. The
                    // text is the seeking label, then ": -" with formatDuration(30000), then "; -"
                    // with formatDuration(90000).
                    long target = this.session.shiftMs + position + offset;
                    this._hudInfo.show(new StringBuilder()
                            .append(BaseApplication.getInstance().getString(R.string.hud_short_seeking)).append(": ")
                            .append(target >= 0L ? TimeFormat.formatDuration(target)
                                    : new StringBuilder("-").append(TimeFormat.formatDuration(Math.abs(target))).toString())
                            .append("; ").append((char) sign).append(TimeFormat.formatDuration(Math.abs(offset))).toString(), null);
                    // The HUD's seek mark gets the same target that the text shows.
                    this.session.activity.getHud().setSeekPosition(target);
                }
                break;
            }
            case State: {
                // Only states 1, 2 and 3 act here: 1 shows the buffering text and runs the stall
                // check, 2 drops the tracker and 3 may show the ended text.
                int state = PlaybackState.ordinalOf(this.session.activity.getPlayer().getStatus());
                if (state == 1) {
                    int percent = this.session.activity.getPlayer().getBufferedPercent();
                    // This flag only hides the text; the stall tracking below still runs.
                    if (!hideBufferingHint) {
                        this._hudInfo.show(BaseApplication.getInstance().getString(R.string.player_state_buffering), percent);
                    }
                    // The tracker is kept on the session as overlayListener and holds the time a
                    // buffered percent was first seen; any change of percent restarts that clock.
                    BufferingState bufferingState = this.session.overlayListener;
                    if (bufferingState == null) {
                        long now = System.currentTimeMillis() + AppScheduler.timeOffset;
                        this.session.overlayListener = new BufferingState(now, percent);
                    } else if (bufferingState.percent != percent) {
                        bufferingState.since = System.currentTimeMillis() + AppScheduler.timeOffset;
                        bufferingState.percent = percent;
                    } else {
                        // The setting is in seconds; zero or below turns the stall error off.
                        int timeout = AppSettings.getInt$default(AppSettings.longBufferingError, false, 1, null);
                        if (timeout > 0) {
                            // buffering stuck at the same percent for longer than the timeout
                            if (timeout * 1000L + bufferingState.since < System.currentTimeMillis() + AppScheduler.timeOffset) {
                                // The tracker is dropped before the error, so the next buffering
                                // update starts a fresh window instead of firing again right away.
                                this.session.overlayListener = null;
                                PlayerActivity.showError(this.session.activity,
                                        b1_2.b("buffering > ", timeout, " seconds"), false, 2);
                            }
                        }
                    }
                } else if (state == 2) {
                    this.session.overlayListener = null;
                } else if (state == 3 && !showEndedHint) {
                    this._hudInfo.show(BaseApplication.getInstance().getString(R.string.player_state_no_media_ended), null);
                }
                break;
            }
            case Error:
                this._hudInfo.show(BaseApplication.getInstance().getString(R.string.error_occurred), null);
                break;
        }
    }

    public final boolean runAction(Category action) {
        return this.session.matchesFilter(action);
    }

    public final TextView getCurrent_time_overlay() {
        return _current_time_overlay;
    }

    public final HudInfoView getHudInfo() {
        return _hudInfo;
    }

    public final HudType getHudType() {
        return hudType;
    }

    public final View getMarkerInPause$tv_release() {
        return markerInPause;
    }

    public final View getMarkerLocked$tv_release() {
        return markerLocked;
    }

    public final VerticalSeekBar getSeek_bar_brightness() {
        return _seek_bar_brightness;
    }

    public final VerticalSeekBar getSeek_bar_volume() {
        return _seek_bar_volume;
    }

    public final boolean getShowArchiveMarker() {
        return showArchiveMarker;
    }

    public final void setShowArchiveMarker(boolean showArchiveMarker) {
        this.showArchiveMarker = showArchiveMarker;
    }

    /**
     * Keep this order, because setHudType's switch relies on these ordinals.
     */
    public enum HudType {
        Volume,
        Brightness,
        State,
        Seeking,
        Error
    }

    /**
     * Hides a brightness or volume bar two seconds after it was last used: it does nothing when the
     * bar is gone or when a later scheduleHide has moved the counter on.
     */
    public static final class HideTask implements Runnable {
        public final WeakReference<VerticalSeekBar> barRef;
        public final AtomicInteger counter;
        /**
         * Counter value taken when the task was scheduled.
         */
        public final int value;

        public HideTask(WeakReference first, WeakReference<VerticalSeekBar> barRef, WeakReference third,
                        AtomicInteger counter, int value, VerticalSeekBar bar) {
            this.barRef = barRef;
            this.counter = counter;
            this.value = value;
        }

        @Override
        public void run() {
            VerticalSeekBar bar = this.barRef != null ? this.barRef.get() : null;
            if (bar != null && this.counter.get() == this.value) {
                bar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Buffering tracker that updateHudInfo keeps in session.overlayListener; since uses the same
     * clock as hudTime, wall time plus AppScheduler.timeOffset.
     */
    public static final class BufferingState {
        public int percent;

        public long since;

        public BufferingState(long millis, int percent) {
            this.since = millis;
            this.percent = percent;
        }
    }
}
