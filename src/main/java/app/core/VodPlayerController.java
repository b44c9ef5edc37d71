/*
 * Drives the on-demand video screen. VodInfo holds the item read from the launching intent,
 * PlayerViews binds the screen's views and wires the seek, brightness and volume bars, and the
 * controller keeps the player, the video geometry and the HUD timer. startPlayback builds a media
 * source from the item's url, user agent and referer and passes it to the player, while playVod
 * switches items through PlayNextTask. ProgressTicker reposts itself each second on handler to
 * move the seek bar, hide the HUD, refresh the display mode and quality text, and update the clock
 * overlay. vodInfo must be assigned before views, and both before most methods run.
 */
package app.core;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.ramotion.fluidslider.FluidSlider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache.CachedFlags;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import app.data.ArchiveEventDispatcher;
import app.data.ChannelCacheUpdater;
import app.data.MediaTreeBrowser;
import app.data.SetSourceAction;
import app.data.TaskExecutor;
import app.display.DisplayModeManager;
import app.widget.GridAdapter;
import app.launcher.PlayerHandler;
import app.launch.AnalyticsLogger;
import app.launch.ResolveAndPlay;
import app.listeners.BrightnessListener;
import app.listeners.VolumeListener;
import app.media.ChannelItem;
import app.playback.MediaSourceBuilder;
import app.playback.PlayerFactory;
import app.scheduler.AppScheduler;
import app.session.SessionTracker;
import app.settings.AppSettings;
import tracks.TrackConfig;
import strings.StringDecoder;
import app.sync.TimeFormat;
import app.sync.UiUtils;
import player.unott.R;
import playerui.VideoScaler;
import studio.daldefen.ottnavigator.VodPlayActivity;
import studio.daldefen.ottnavigator.ui.CastProxy;
import studio.daldefen.ottnavigator.ui.views.CastButtonStateListener;
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;
import app.coroutines.AppUtils;

public final class VodPlayerController {

    public final VodPlayActivity activity;
    public PlayerViews views;
    public VodInfo vodInfo;
    /**
     * May be null; each dereference in these files is guarded by a null check.
     */
    public b5.u1_2 player;
    /**
     * selectTrack returns quietly when this is null; ProgressTicker passes it with player to
     * buildTrackInfos.
     */
    public a7.f_2 trackSource;
    public LayoutInflater inflater;
    /**
     * Set lazily, on the first updateVideoSize, to the first component of UiUtils.getScreenSize as
     * a double, then reused; volumeRange likewise holds the second component.
     */
    public Lazy<Double> brightnessRange;
    public Lazy<Double> volumeRange;
    public SessionTracker sessionTracker;

    /**
     * True from SeekStartListener to SeekStopListener; while it is set, ProgressTicker leaves the
     * seek bar where the user dragged it.
     */
    public boolean seeking;
    /** The seek keys' pending seek, which androidx.activity.d_2 commits; null for none. */
    public app.model.SeekRequest pendingSeek;
    /**
     * Read once from AppSettings.DISPLAY_MODE at construction and passed to every updateVideoSize.
     */
    public int displayMode;
    /**
     * Starts null; each playing ProgressTicker tick passes it to resolveCachedMode and stores the
     * result back here.
     */
    public DisplayModeManager.CachedResolution lastSessionState;
    /**
     * Video dimensions; updateVideoSize passes them to scaleVideo, and the quality snapshot
     * reports them as its size pair.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Aspect factors, used only in the updateVideoSize ratio, as numerator and denominator.
     */
    public int sarWidth;
    public int sarHeight;
    /**
     * Also passed to resolveCachedMode on each playing tick.
     */
    public int visibleWidth;
    public int visibleHeight;
    /**
     * showMenu builds its seven item objects from this on every call.
     */
    public final PlayerMenu menuBuilder;
    /**
     * startPlayback replaces it with the current url paired with 0 each time it runs.
     */
    public Pair<String, Integer> pendingSubtitle;
    /**
     * Written by ResumePositionCheck, on the offset clock, when it posts a resume seek.
     */
    public long lastPromptTime;
    /**
     * Milliseconds on the clock System.currentTimeMillis() plus AppScheduler.timeOffset.
     * ProgressTicker compares against that clock, so writers must add the offset too.
     */
    public long hideHudTime;
    /**
     * ProgressTicker reposts itself on this after every run, so it must be non-null before the
     * ticker first runs.
     */
    public PlayerHandler handler;

    /**
     * Only activity, the two lazy sizes, displayMode and menuBuilder are assigned here; every
     * other reference field, vodInfo and views included, starts null.
     */
    public VodPlayerController(VodPlayActivity vodPlayActivity) {
        this.activity = vodPlayActivity;
        // Supplies one component of UiUtils.getScreenSize for the activity. updateVideoSize
        // passes the resulting value to VideoScaler.scaleVideo.
        final class BrightnessRangeValue extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (double) ((Number) UiUtils.INSTANCE.getScreenSize(VodPlayerController.this.activity).getFirst()).intValue();
            }

            public BrightnessRangeValue() {
                super(0);
            }
        }
        // Kotlin's lazy caches the first result, so the screen size is read once per controller.
        this.brightnessRange = LazyKt.lazy(new BrightnessRangeValue());
        final class VolumeRangeValue extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (double) ((Number) UiUtils.INSTANCE.getScreenSize(VodPlayerController.this.activity).getSecond()).intValue();
            }

            public VolumeRangeValue() {
                super(0);
            }
        }
        this.volumeRange = LazyKt.lazy(new VolumeRangeValue());
        this.displayMode = AppSettings.getInt$default(AppSettings.DISPLAY_MODE, false, 1, null);
        // PlayerMenu receives the controller while getVodInfo and getViews still return null.
        this.menuBuilder = new PlayerMenu(vodPlayActivity, this);
    }

    /**
     * Item to play, read from the activity's launching intent; duration and position are not
     * filled here and start at 0.
     */
    public final class VodInfo {
        /**
         * In ms. While it is 0, ProgressTicker divides by 1 instead, and BubbleTextListener and
         * SeekStopListener map every fraction to 0.
         */
        public long duration;
        public String title;
        public String description;
        public String url;
        /**
         * startPlayback falls back to these two when the channel lacks a "ua" or "ref" attribute.
         */
        public final String userAgent;
        public final String referer;
        /**
         * Captured once here; startPlayback and MenuRowPresenter call isThrottled afresh instead
         * of reading it.
         */
        public boolean throttled;
        public ChannelItem channel;
        /** Where the item was left, in ms; a newly switched item starts at 0. */
        public long position;
        /** Whether the next episode starts when this one ends; the player menu toggles it. */
        public boolean autoNextEpisode;

        /**
         * With a null intent, title, description, url, userAgent and referer stay null and season
         * and episode are null, so no browser item can match and the delayed load always runs.
         */
        public VodInfo() {
            Intent intent = VodPlayerController.this.activity.getIntent();
            String str = null;
            this.title = intent != null ? intent.getStringExtra("vod_title") : null;
            Intent intent2 = VodPlayerController.this.activity.getIntent();
            this.description = intent2 != null ? intent2.getStringExtra("vod_desc") : null;
            Intent intent3 = VodPlayerController.this.activity.getIntent();
            this.url = intent3 != null ? intent3.getStringExtra("vod_url") : null;
            Intent intent4 = VodPlayerController.this.activity.getIntent();
            this.userAgent = intent4 != null ? intent4.getStringExtra("vod_ua") : null;
            Intent intent5 = VodPlayerController.this.activity.getIntent();
            String str2 = str;
            if (intent5 != null) {
                str2 = intent5.getStringExtra("vod_ref");
            }
            this.referer = str2;
            this.throttled = BaseApplication.getInstance().isThrottled();
            Intent intent6 = VodPlayerController.this.activity.getIntent();
            String str3 = "";
            if (intent6 != null) {
                String stringExtra = intent6.getStringExtra("vod_name");
                str3 = "";
                if (stringExtra != null) {
                    str3 = stringExtra;
                }
            }
            String str4 = str3;
            Intent intent7 = VodPlayerController.this.activity.getIntent();
            // getIntExtra defaults to 0, so a present intent without vod_season yields 0; only a
            // missing intent yields null, which can never match.
            Integer valueOf = intent7 != null ? Integer.valueOf(intent7.getIntExtra("vod_season", 0)) : null;
            Intent intent8 = VodPlayerController.this.activity.getIntent();
            Integer valueOf2 = intent8 != null ? Integer.valueOf(intent8.getIntExtra("vod_ep", 0)) : null;
            Intent intent9 = VodPlayerController.this.activity.getIntent();
            String stringExtra2 = intent9 != null ? intent9.getStringExtra("vod_ep_name") : null;
            String str5 = stringExtra2;
            ChannelItem channelItem = null;
            Integer num = valueOf;
            Integer num2 = valueOf2;
            // Reuse the item the browser last opened if it is the same episode
            WeakReference<ChannelItem> weakReference = TaskExecutor.ioTask.parentRef;
            if (weakReference != null) {
                ChannelItem channelItem2 = weakReference.get();
                if (channelItem2 != null) {
                    // Season and episode must equal the intent values. Title and episode title
                    // must also pass the Intrinsics.areEqual checks against vod_name and vod_ep_name.
                    ChannelItem channelItem3 = num != null && channelItem2.info.season == num.intValue() && num2 != null && channelItem2.info.episode == num2.intValue() && Intrinsics.areEqual(channelItem2.info.title, str4) && Intrinsics.areEqual(channelItem2.info.episodeName, stringExtra2) ? channelItem2 : null;
                    channelItem = channelItem3;
                }
            }
            this.channel = channelItem;
            // Without a match, channel stays null and the browser load with ChannelMatcher
            // runs later on TaskExecutor. Code reading channel right after construction must
            // therefore handle null.
            if (channelItem == null) {
                final class MissingChannelLoader extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        // ChannelMatcher receives this VodInfo and the same name, season, episode
                        // and episode title that the fast path compared.
                        MediaTreeBrowser.forEachChildOf$default(TaskExecutor.ioTask, null, true, new ChannelMatcher(VodInfo.this, str4, num, num2, str5), 1);
                        return Unit.INSTANCE;
                    }

                    public MissingChannelLoader() {
                        super(0);
                    }
                }
                TaskExecutor.INSTANCE.postDelayedTask(10, new MissingChannelLoader());
            }
        }
    }

    /**
     * Binds every view with findViewById in field initializers, which run before the constructor
     * body, so the activity's layout must already be set.
     */
    public final class PlayerViews {
        public final FrameLayout holder = (FrameLayout) VodPlayerController.this.activity.findViewById(R.id.vod_play_holder);
        public final SurfaceView surfaceView = (SurfaceView) VodPlayerController.this.activity.findViewById(R.id.vod_play_surface);
        public final SubtitleView subtitleView = (SubtitleView) VodPlayerController.this.activity.findViewById(R.id.vod_play_subtitles);
        public final View hudLayer = VodPlayerController.this.activity.findViewById(R.id.vod_play_hud_layer);
        public final TextView titleView = (TextView) VodPlayerController.this.activity.findViewById(R.id.vod_play_title);
        public final TextView descView = (TextView) VodPlayerController.this.activity.findViewById(R.id.vod_play_desc);
        public final FluidSlider seekBar = (FluidSlider) VodPlayerController.this.activity.findViewById(R.id.vod_play_seek_bar);
        public final androidx.leanback.widget.BaseGridView menuView = (androidx.leanback.widget.BaseGridView) VodPlayerController.this.activity.findViewById(R.id.vod_play_menu);
        public final CastProxy castButton = (CastProxy) VodPlayerController.this.activity.findViewById(R.id.btn_send_chrome_cast);
        public final TextView currentTimeOverlay = (TextView) VodPlayerController.this.activity.findViewById(R.id.current_time_overlay);
        public final FrameLayout topLayer = (FrameLayout) VodPlayerController.this.activity.findViewById(R.id.screen_top_layer);
        public final TextView qualityText = (TextView) VodPlayerController.this.activity.findViewById(R.id.stream_quality_text);
        public final VerticalSeekBar brightnessBar = (VerticalSeekBar) VodPlayerController.this.activity.findViewById(R.id.seek_bar_brightness);
        public final VerticalSeekBar volumeBar = (VerticalSeekBar) VodPlayerController.this.activity.findViewById(R.id.seek_bar_volume);
        /**
         * Read once per PlayerViews, so a changed fineTuneVolume applies only to the next
         * instance.
         */
        public final boolean useCustomVolumeRange = AppSettings.getBoolean$default(AppSettings.fineTuneVolume, false, 1, null);
        /**
         * Separate counters let the brightness and volume fades each cancel only their own earlier
         * fades.
         */
        public final AtomicInteger brightnessToken = new AtomicInteger(1);
        public final AtomicInteger volumeToken = new AtomicInteger(1);

        public PlayerViews() {
            // Needs vodInfo assigned beforehand, since updateTitles dereferences getVodInfo().
            updateTitles();
            this.brightnessBar.setAlpha(0.0f);
            // 255 matches the 0 to 255 range of the system screen_brightness setting.
            this.brightnessBar.setMax(255);
            ContentResolver contentResolver = BaseApplication.getInstance().getContentResolver();
            int i = 0;
            // A missing setting or any other failure leaves the bar at 0 rather than aborting view
            // setup.
            try {
                i = Settings.System.getInt(contentResolver, "screen_brightness");
            } catch (Exception e) {
                i = 0;
            }
            this.brightnessBar.setProgress(i);
            this.brightnessBar.setListener(new BrightnessListener(this, VodPlayerController.this, 2));
            // Set transparent again after the listener is attached; the bar stays hidden until
            // fadeOutBar shows it.
            this.brightnessBar.setAlpha(0.0f);
            SeekBar volume = this.volumeBar;
            boolean useCustomVolumeRange = this.useCustomVolumeRange;
            int max = 100;
            // With fineTuneVolume on, the bar runs 0..100 from the stored preference "121",
            // defaulting to 100. Otherwise it spans 0 to the maximum of stream 3 (the music
            // stream), and VolumeSync sets its value later.
            if (useCustomVolumeRange) {
                volume.setProgress(TaskExecutor.networkTask.getInt("121", 100));
            } else {
                AudioManager audioManager = (AudioManager) VodPlayerController.this.activity.getSystemService(Context.AUDIO_SERVICE);
                TaskExecutor.INSTANCE.postDelayedTask(10, new VolumeSync(audioManager, this));
                max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            }
            // In the fine-tune case max stays 100, so the stored 0..100 value fits unchanged.
            volume.setMax(max);
            this.volumeBar.setListener(new VolumeListener(this, VodPlayerController.this, 2));
            // Not focusable, so D-pad navigation passes over the slider.
            this.seekBar.setFocusable(false);
            // BubbleTextListener labels the drag, SeekStartListener sets seeking, and
            // SeekStopListener clears it and seeks; all three read this controller.
            this.seekBar.setPositionListener(new BubbleTextListener(VodPlayerController.this, this));
            this.seekBar.setBeginTrackingListener(new SeekStartListener(VodPlayerController.this));
            this.seekBar.setEndTrackingListener(new SeekStopListener(VodPlayerController.this, this));
            VodPlayerController.this.activity.findViewById(R.id.click_catcher).setOnClickListener(new ClickAction(VodPlayerController.this, 0));
            VideoScaler.applyGravity$default(VideoScaler.instance, this.currentTimeOverlay, 0, 2);
            UiUtils uiUtils = UiUtils.INSTANCE;
            // The cast button shows only on non-TV devices where touch mode could be enabled, a
            // button exists, casting is available and the Chromecast module row is on. Every other
            // path hides it (8 is View.GONE).
            if (!uiUtils.isTv() && uiUtils.tryEnableTouchMode(null)) {
                VodPlayActivity vodPlayActivity = VodPlayerController.this.activity;
                CastProxy castProxy = this.castButton;
                if ((castProxy != null ? castProxy.getButton() : null) != null
                        && CachedFlags.castAvailable && AppSettings.getBoolean$default(AppSettings.chromecastPref, false, 1, null)) {
                    try {
                        j7.b_2 castContext = j7.b_2.d(vodPlayActivity);
                        castContext.a(new CastButtonStateListener(castProxy));
                        if (castContext.b() == 1) {
                            castProxy.setVisibility(8);
                        } else {
                            castProxy.setVisibility(0);
                        }
                        j7.a_2.a(vodPlayActivity, castProxy.getButton());
                    } catch (Exception e2) {
                        // A cast setup failure is logged instead of thrown, so the rest of the
                        // screen still opens.
                        AppScheduler.INSTANCE.logError(e2, null);
                    }
                } else if (castProxy != null) {
                    castProxy.setVisibility(8);
                }
            } else {
                FrameLayout castFrame = this.castButton;
                if (castFrame != null) {
                    castFrame.setVisibility(8);
                }
            }
        }

        /**
         * Blanks qualityText, which ProgressTicker refills on the first and each 60th playing
         * tick; the description goes through AppUtils.trimOrNull first.
         */
        public final void updateTitles() {
            this.titleView.setText(VodPlayerController.this.getVodInfo().title);
            this.qualityText.setText("");
            this.descView.setText(AppUtils.trimOrNull(VodPlayerController.this.getVodInfo().description));
        }

        /**
         * Shows the bar at full alpha, then fades it out over 1000 ms. With two quick calls,
         * counter 1 becomes 2 for the first fade and 3 for the second, so the first listener sees
         * 2 ≠ 3 and leaves the bar alone, and only the second hides it.
         */
        public final void fadeOutBar(VerticalSeekBar verticalSeekBar, AtomicInteger atomicInteger) {
            // Incremented before clearAnimation, so any end callback of the cancelled fade already
            // sees a newer value.
            int incrementAndGet = atomicInteger.incrementAndGet();
            verticalSeekBar.clearAnimation();
            verticalSeekBar.setAlpha(1.0f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(1000L);
            alphaAnimation.setAnimationListener(new FadeOutAnimationListener(atomicInteger, incrementAndGet, verticalSeekBar));
            verticalSeekBar.startAnimation(alphaAnimation);
        }
    }

    /**
     * Logs the track event even when nothing follows; the dialog is shown only with a trackSource
     * whose builder reports tracks of type i.
     */
    public static final void selectTrack(VodPlayerController contentSession, int i) {
        AnalyticsLogger.logMedia(null, "player", "track");
        a7.f_2 trackSource = contentSession.trackSource;
        if (trackSource != null) {
            PlayerFactory.TrackSelectionDialogBuilder builder = new PlayerFactory.TrackSelectionDialogBuilder(trackSource, i);
            if (builder.hasTrackType()) {
                builder.showTrackSelectionDialog(contentSession.activity, TrackSelectionCallback.INSTANCE);
            }
        }
    }

    /**
     * Returns the field unchanged, null included; callers here dereference the result, so vodInfo
     * must be set before any of them run.
     */
    public final VodInfo getVodInfo() {
        VodInfo vodInfo = this.vodInfo;
        VodInfo vodInfo2 = vodInfo;
        if (vodInfo == null) {
            vodInfo2 = null;
        }
        return vodInfo2;
    }

    /**
     * Same as getVodInfo: returns null until views is assigned.
     */
    public final PlayerViews getViews() {
        PlayerViews playerViews = this.views;
        PlayerViews playerViews2 = playerViews;
        if (playerViews == null) {
            playerViews2 = null;
        }
        return playerViews2;
    }

    /**
     * The ratio passed to scaleVideo is (sarWidth × visibleWidth) / (sarHeight × visibleHeight) in
     * double arithmetic, so 4, 1, 3, 1 gives 1.333. A zero denominator yields Infinity or NaN
     * rather than an exception.
     */
    public final void updateVideoSize() {
        VideoScaler videoScaler = VideoScaler.instance;
        int i = this.videoWidth;
        int i2 = this.videoHeight;
        int i3 = this.visibleWidth;
        int i4 = this.visibleHeight;
        // Both products are int multiplications, and the numerator is cast to double before
        // dividing. The first call also computes the two lazy screen sizes.
        videoScaler.scaleVideo(i, i2, i3, i4, (double) (this.sarWidth * i3) / (this.sarHeight * i4),
                ((Number) this.brightnessRange.getValue()).doubleValue(),
                ((Number) this.volumeRange.getValue()).doubleValue(), this.displayMode, null,
                getViews().surfaceView, getViews().holder);
    }

    /**
     * Returns 0 without a player. Otherwise it starts from the player's position and, when B() is
     * non-null with q() false and r() available, subtracts f(index, period).e(); for example,
     * 65,000 minus 5,000 gives 60,000.
     */
    public final long getCurrentPosition() {
        long j = 0;
        long j2 = 0;
        b5.u1_2 mediaPlayer2 = this.player;
        if (mediaPlayer2 != null) {
            j2 = mediaPlayer2.getCurrentPosition();
        }
        b5.y1.b_2 period = new b5.y1.b_2();
        b5.u1_2 mediaPlayer22 = this.player;
        b5.y1 currentTimeline = mediaPlayer22 != null ? mediaPlayer22.B() : null;
        b5.u1_2 mediaPlayer23 = this.player;
        Integer valueOf = mediaPlayer23 != null ? Integer.valueOf(mediaPlayer23.r()) : null;
        j = j2;
        if (currentTimeline != null && !currentTimeline.q() && valueOf != null) {
            // Position relative to the start of the current window
            long positionInWindowMs = j2 - currentTimeline.f(valueOf.intValue(), period).e();
            // The two differ only when the subtracted offset is nonzero, so this test skips only a
            // no-op assignment.
            if (positionInWindowMs != j2) {
                j = positionInWindowMs;
            }
        }
        return j;
    }

    /**
     * Every call restarts the five-second hide countdown on the offset clock. The HUD ends visible
     * either way; passing true for z only skips setVisibility when the HUD already shows.
     */
    public final void showHud(boolean z) {
        this.hideHudTime = System.currentTimeMillis() + AppScheduler.timeOffset;
        if (!z || getViews().hudLayer.getVisibility() != 0) {
            getViews().hudLayer.setVisibility(0);
        }
    }

    /**
     * Bit 0 of i set means z was not supplied, and false is used in its place.
     */
    public static void showHudWithDefaults(VodPlayerController contentSession, boolean z, int i) {
        contentSession.showHud((i & 1) != 0 ? false : z);
    }

    /**
     * Starts the current item. With a known channel, it queues SetSourceAction for each archive
     * listener and, when the cast conditions hold, a cast hand-off. With a player, it then builds
     * a source from url, user agent and referer and makes three calls on the player. z also queues
     * ResumePositionCheck.
     */
    public final void startPlayback(boolean z) {
        String str = getVodInfo().url;
        this.pendingSubtitle = new Pair<>(str, 0);
        ChannelItem channelItem2 = getVodInfo().channel;
        if (channelItem2 != null) {
            com.facebook.imageutils.c_2.p(com.facebook.imageutils.c_2.l, null, null, channelItem2, 3);
            for (ArchiveEventDispatcher.ArchiveListener archiveListener : ArchiveEventDispatcher.listeners) {
                TaskExecutor.INSTANCE.postDelayedTask(10, new SetSourceAction(archiveListener, channelItem2));
            }
            String str2 = getVodInfo().url;
            // The cast hand-off is queued only when casting is available, the Chromecast
            // preference is on, castDevice has a session and isThrottled is true; local playback
            // below still proceeds.
            if (CachedFlags.castAvailable && AppSettings.getBoolean$default(AppSettings.chromecastPref, false, 1, null)) {
                CastPlayer castConfig = CachedFlags.castDevice;
                if (castConfig != null && castConfig.isCastSessionAvailable()) {
                    if (BaseApplication.getInstance().isThrottled()) {
                        TaskExecutor.INSTANCE.postDelayedTask(10, new ResolveAndPlay(str2, channelItem2, castConfig));
                    }
                }
            }
        }
        b5.u1_2 mediaPlayer2 = this.player;
        if (mediaPlayer2 != null) {
            MediaSourceBuilder mediaSourceBuilder = MediaSourceBuilder.INSTANCE;
            VodPlayActivity vodPlayActivity = this.activity;
            String str3 = getVodInfo().url;
            PlayerFactory.StreamType streamType = PlayerFactory.StreamType.AUTO;
            ChannelItem channelItem4 = getVodInfo().channel;
            Map<String, String> extras;
            String str5;
            // The channel's "ua" attribute wins; a null channel, attribute map or key falls back
            // to the intent's value. "ref" below follows the same order.
            if (channelItem4 == null || (extras = channelItem4.attributes) == null || (str5 = extras.get("ua")) == null) {
                str5 = getVodInfo().userAgent;
            }
            ChannelItem channelItem5 = getVodInfo().channel;
            Map<String, String> extras2;
            String str7;
            if (channelItem5 == null || (extras2 = channelItem5.attributes) == null || (str7 = extras2.get("ref")) == null) {
                str7 = getVodInfo().referer;
            }
            mediaPlayer2.a0(MediaSourceBuilder.build(mediaSourceBuilder, vodPlayActivity, str3, streamType, null, str5, str7, getVodInfo().channel, 8));
        }
        b5.u1_2 mediaPlayer22 = this.player;
        if (mediaPlayer22 != null) {
            mediaPlayer22.c();
        }
        b5.u1_2 mediaPlayer23 = this.player;
        if (mediaPlayer23 != null) {
            mediaPlayer23.b(true);
        }
        // The resume check needs both z and a resolved channel; with channel still null, no resume
        // check is queued.
        if (z) {
            ChannelItem channelItem6 = getVodInfo().channel;
            if (channelItem6 != null) {
                TaskExecutor.INSTANCE.postDelayedTask(10, new ResumePositionCheck(channelItem6, this));
            }
        }
    }

    /** Bit 0 of mask set means z was not supplied, and false is used in its place. */
    public static void startPlayback$default(VodPlayerController contentSession, boolean z, int mask) {
        contentSession.startPlayback((mask & 1) != 0 ? false : z);
    }

    /**
     * Switches to channelItem through PlayNextTask, with z2 as its autoStart. With z false, the
     * progress of the current item is saved first, while vodInfo still describes it.
     */
    public final void playVod(ChannelItem channelItem, boolean z, boolean z2) {
        if (!z) {
            reportWatchProgress(this, null, 1);
        }
        // areEqual is false whenever the current channel is null and channelItem isn't, so a first
        // match also logs the auto-next event.
        if (!Intrinsics.areEqual(getVodInfo().channel, channelItem)) {
            AnalyticsLogger.logEvent("vod_auto_next");
        }
        TaskExecutor.INSTANCE.postDelayedTask(10, new PlayNextTask(channelItem, this, z2));
    }

    /**
     * Saves progress only for a known channel at 30 seconds or more. For example, 95,400 ms
     * truncates to 95 and is saved, while 29,999 ms truncates to 29 and is skipped.
     */
    public static void reportWatchProgress(VodPlayerController contentSession, Integer num, int i) {
        ChannelItem channelItem = contentSession.getVodInfo().channel;
        if (channelItem != null) {
            int seconds = (int) (contentSession.getCurrentPosition() / 1000L);
            if (seconds >= 30) {
                Integer watched = seconds;
                AppScheduler.schedule$default(AppScheduler.INSTANCE, 0L, new ChannelCacheUpdater(channelItem, null, null, watched), 1);
            }
        }
    }

    /**
     * Shows the HUD and binds a fresh adapter and presenter to menuView. It keeps the seven items
     * whose visible supplier returns true, then shows and focuses the menu. A visible menu keeps
     * ProgressTicker from hiding the HUD.
     */
    public static void showMenu(VodPlayerController contentSession, PlayerMenu.MenuItem menuItem, int i) {
        contentSession.showHud(false);
        MenuRowPresenter menuRowPresenter = contentSession.new MenuRowPresenter();
        GridAdapter<PlayerMenu.MenuItem> gridAdapter = new GridAdapter<>(contentSession.getViews().menuView, menuRowPresenter, null, null, null, null, 0, false, false, null, 0, 0, 3964);
        // Assigned before setItems, so rows bound from the items can reach the adapter.
        menuRowPresenter.adapter = gridAdapter;
        Iterable<PlayerMenu.MenuItem> asList = Arrays.asList(contentSession.menuBuilder.new PauseItem(), contentSession.menuBuilder.new TracksItem(), contentSession.menuBuilder.new CodecItem(), contentSession.menuBuilder.new NextEpisodeItem(), contentSession.menuBuilder.new ResizeItem(), contentSession.menuBuilder.new SearchItem(), contentSession.menuBuilder.new PlaybackParamsItem());
        ArrayList<PlayerMenu.MenuItem> arrayList = new ArrayList<>();
        for (PlayerMenu.MenuItem menuItem2 : asList) {
            // visible is re-invoked on each showMenu, so the list follows current state.
            if (menuItem2.visible.invoke().booleanValue()) {
                arrayList.add(menuItem2);
            }
        }
        gridAdapter.setItems(arrayList);
        contentSession.getViews().menuView.setVisibility(0);
        gridAdapter.select(null, null);
        contentSession.getViews().menuView.requestFocus();
    }

    /**
     * Creates and binds menu rows. onCreateViewHolder inflates through the controller's inflater,
     * so inflater must be set before the menu first shows.
     */
    public final class MenuRowPresenter extends androidx.leanback.widget.Presenter {
        public GridAdapter<PlayerMenu.MenuItem> adapter;

        @Override
        public void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder, Object item) {
            PlayerMenu.MenuItem menuItem = (PlayerMenu.MenuItem) item;
            // Premium-only items are struck through while isThrottled is false; the else branch
            // clears the flag so a reused holder never keeps a stale strike.
            app.dialogs.PlayerMenu.MenuViewHolder holder = (app.dialogs.PlayerMenu.MenuViewHolder) viewHolder;
            // 0x10 is the strike-through paint flag
            if (!BaseApplication.getInstance().isThrottled() && menuItem.premiumOnly) {
                TextView title = holder.title;
                title.setPaintFlags(title.getPaintFlags() | 0x10);
            } else {
                TextView title = holder.title;
                title.setPaintFlags(title.getPaintFlags() & ~0x10);
            }
            // icon and title are suppliers, invoked again on every bind.
            holder.icon.setIcon(menuItem.icon.invoke());
            holder.title.setText(menuItem.title.invoke());
            View root = holder.view;
            // Each bind installs a new ClickHandler, replacing any handler left on a reused row.
            root.setOnClickListener(new ClickHandler(menuItem, VodPlayerController.this, this, 0));
        }

        @Override
        public androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup group) {
            LayoutInflater layoutInflater = VodPlayerController.this.inflater;
            View view = layoutInflater.inflate(R.layout.player_menu_item_row, group, false);
            // The glass theme swaps only the row's background drawable; the inflated layout stays
            // the same.
            if (AppSettings.getBoolean$default(AppSettings.GLASS_THEME, false, 1, null)) {
                view.findViewById(R.id.menu_item_holder).setBackgroundResource(R.drawable.item_bg_selector_glass);
            }
            // Focusable in touch mode as well, so focus and clicks work from both D-pad and touch.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setClickable(true);
            return new app.dialogs.PlayerMenu.MenuViewHolder(view);
        }

        @Override
        public void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
        }
    }

    /**
     * Once-a-second loop. Its body runs inside try so a failure is logged, and it always reposts
     * itself 1000 ms later on handler. tick counts only runs where h() returns 3 and m() is true.
     */
    public final class ProgressTicker implements Runnable {
        /**
         * Starts at 0 and is incremented before use, so the first counted run is tick 1.
         */
        public int tick;

        @Override
        public void run() {
            try {
                if (!VodPlayerController.this.seeking) {
                    // The fraction is position over max(1, duration): 30,000 ms into 120,000 ms
                    // gives 0.25, and a 0 duration divides by 1 instead of failing.
                    VodPlayerController.this.getViews().seekBar.setPosition((float) VodPlayerController.this.getCurrentPosition() / Math.max(1L, VodPlayerController.this.getVodInfo().duration));
                }
                if (VodPlayerController.this.getViews().hudLayer.getVisibility() == 0) {
                    // Hide the HUD five seconds after it was last shown, unless the menu is open
                    if (VodPlayerController.this.hideHudTime + 5000L < System.currentTimeMillis() + AppScheduler.timeOffset
                            && VodPlayerController.this.getViews().menuView.getVisibility() != 0) {
                        VodPlayerController.this.getViews().hudLayer.setVisibility(8);
                    }
                }
                b5.u1_2 mediaPlayer2 = VodPlayerController.this.player;
                if (mediaPlayer2 != null && mediaPlayer2.h() == 3) {
                    b5.u1_2 mediaPlayer22 = VodPlayerController.this.player;
                    if (mediaPlayer22 != null && mediaPlayer22.m()) {
                        this.tick++;
                        VodPlayerController contentSession = VodPlayerController.this;
                        DisplayModeManager displayModeManager = DisplayModeManager.INSTANCE;
                        VodPlayActivity vodPlayActivity = contentSession.activity;
                        DisplayModeManager.CachedResolution cachedResolution = contentSession.lastSessionState;
                        int i = contentSession.visibleWidth;
                        int i2 = contentSession.visibleHeight;
                        b5.u1_2 mediaPlayer23 = contentSession.player;
                        b5.r0_2 videoFormat = mediaPlayer23 != null ? mediaPlayer23.s : null;
                        float frameRate;
                        double rate;
                        // Frame rates of 1 or less are replaced with
                        // MediaSourceBuilder.lastFrameRate.
                        if (videoFormat != null && (frameRate = videoFormat.w) > 1.0F) {
                            rate = frameRate;
                        } else {
                            rate = MediaSourceBuilder.lastFrameRate;
                        }
                        ChannelItem channelItem = contentSession.getVodInfo().channel;
                        // The previous result is passed in and replaced; a null channel sends an
                        // empty url.
                        contentSession.lastSessionState = displayModeManager.resolveCachedMode(vodPlayActivity, cachedResolution, i, i2, rate, channelItem != null ? channelItem.getUrl() : "");
                        int tick = this.tick;
                        // Refreshes on ticks 1, 60, 120 and so on, so the text appears on the
                        // first counted second and then about once a minute.
                        if (tick % 60 == 0 || tick == 1) {
                            VodPlayerController contentSession2 = VodPlayerController.this;
                            b5.u1_2 mediaPlayer24 = contentSession2.player;
                            b5.r0_2 format = mediaPlayer24 != null ? mediaPlayer24.s : null;
                            Integer width = contentSession2.videoWidth;
                            Integer height = VodPlayerController.this.videoHeight;
                            Pair size = new Pair<>(width, height);
                            b5.u1_2 mediaPlayer25 = VodPlayerController.this.player;
                            b5.r0_2 format2;
                            Integer valueOf;
                            // The size pair comes from the stored videoWidth and videoHeight,
                            // while the other values read the player's current formats; a missing
                            // format passes null.
                            if (mediaPlayer25 != null && (format2 = mediaPlayer25.t) != null) {
                                valueOf = format2.C;
                            } else {
                                valueOf = null;
                            }
                            Integer valueOf2 = format != null ? Integer.valueOf(format.l) : null;
                            Double valueOf3 = format != null ? Double.valueOf(format.w) : null;
                            PlayerFactory playerFactory = PlayerFactory.INSTANCE;
                            VodPlayerController contentSession3 = VodPlayerController.this;
                            int size2 = playerFactory.buildTrackInfos(contentSession3.player, contentSession3.trackSource, 2).size();
                            VodPlayerController contentSession4 = VodPlayerController.this;
                            int size1 = playerFactory.buildTrackInfos(contentSession4.player, contentSession4.trackSource, 1).size();
                            VodPlayerController contentSession5 = VodPlayerController.this;
                            int size3 = playerFactory.buildTrackInfos(contentSession5.player, contentSession5.trackSource, 3).size();
                            // Track types 1, 3 and 2 are the audio, subtitle and video counts, in TrackConfig's order.
                            TrackConfig snapshot = new TrackConfig(size, valueOf2, valueOf3, valueOf, Integer.valueOf(size1),
                                    Integer.valueOf(size3), Integer.valueOf(size2), null, null, 384);
                            VodPlayerController.this.getViews().qualityText.setText(snapshot.getText(VodPlayerController.this.activity));
                        }
                        // Also runs every 60th tick, but not on tick 1: notifies
                        // ArchiveEventDispatcher and logs an analytics event.
                        if (this.tick % 60 == 0) {
                            ArchiveEventDispatcher.INSTANCE.notifyActivity(VodPlayerController.this.activity);
                            AnalyticsLogger.logEvent(StringDecoder.decode(-242904469946535L));
                        }
                    }
                }
                // The clock overlay updates on every run, playing or not, using the offset clock
                // and CLOCK_24H.
                if (VodPlayerController.this.getViews().currentTimeOverlay.getVisibility() == 0) {
                    TextView textView = VodPlayerController.this.getViews().currentTimeOverlay;
                    String str5;
                    if (AppSettings.getBoolean$default(AppSettings.CLOCK_24H, false, 1, null)) {
                        str5 = TimeFormat.formatTime(System.currentTimeMillis() + AppScheduler.timeOffset, true);
                    } else {
                        str5 = TimeFormat.formatTime(System.currentTimeMillis() + AppScheduler.timeOffset, false);
                    }
                    textView.setText(str5);
                }
            } catch (Exception e) {
                AppScheduler.INSTANCE.logError(e, null);
            }
            Handler handler2 = VodPlayerController.this.handler;
            Handler handler3 = handler2;
            if (handler2 == null) {
                handler3 = null;
            }
            // Outside the try, so an exception above still leaves the next run scheduled.
            handler3.postDelayed(this, 1000L);
        }
    }
}
