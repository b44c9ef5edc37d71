/*
 * Tracks what one player activity is playing: the channel, the program, a mode in state (1 is a
 * specific program played with a time shift, other values are channel playback), the breadcrumb,
 * the shift and the track indices. Stream URLs and cached records are built from the channel's
 * playback source in PlaylistRepository. updateSource is the single place that replaces the
 * target, and loadFromIntent feeds intent extras into it. It returns whether the stream location
 * changed, and streamState is rebuilt only when it did. The views are built lazily.
 * Companion.startPlayback checks locks and subscription expiry, then either defers to an
 * external-URL task or posts a PlayerLaunchTask on the main handler.
 */
package app.display;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.settings.AppSettings;
import app.settings.Category;

import app.sync.UiUtils;

import app.core.BaseApplication;

import app.data.ArchiveEventDispatcher;
import app.data.ChannelQuery;
import app.data.RestrictionManager;
import app.data.TaskExecutor;

import app.launch.AnalyticsLogger;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;

import app.dialogs.BottomSheetBuilder;

import app.launcher.Bread;

import app.event.CacheRecord;

import app.model.Channel2;
import app.model.ChannelGroup;
import app.model.Program;

import app.scheduler.AppScheduler;
import app.util.ProgressData;

import com.google.android.exoplayer2.ui.SubtitleView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import app.time.Durations;

/**
 * Holds the state of a playback session:
 * which channel / program is playing, track indices
 * and the player views (surface, subtitles).
 */
public final class PlayerSession {
    /**
     * The shared helper instance that startPlayback receives as its first argument; the
     * constructor's marker parameter is ignored.
     */
    public static final Companion companion = new Companion(null);

    // ---- instance state ----
    public final PlayerActivity activity;

    /**
     * When this is null in mode 0, resolveStream looks up the channel's current program instead.
     */
    public Program show;
    public Bread breadcrumb;
    /**
     * Time shift in milliseconds; getShiftUrl passes it on in whole seconds.
     */
    public long shiftMs;
    /**
     * Bit 4 stops updateSource from saving the previous channel into lastKey.
     */
    public int flags;
    public int state;
    /**
     * Clock reading (system time plus AppScheduler.timeOffset) taken by the last updateSource; it
     * is compared against a 1000 ms window.
     */
    public long lastTick;
    // The screen lock: while set, keys and clicks on the player only show screen_is_locked.
    public boolean muted;
    public double speed;

    /**
     * Previous channel and breadcrumb, saved when mode 0 switches to a different channel.
     */
    public Pair<Channel2, Bread> lastKey;

    public boolean ended;
    public int audioIndex;
    public int subtitleIndex;

    /**
     * Cleared by every updateSource; needsRefresh reports true in mode 0 while it is null.
     */
    public Program pendingShow;
    public List<? extends Program> playlist;
    public int trackIndex;

    /**
     * loadFromIntent sets 3, and each updateSource steps it down 3→2→1→0. The call made while it
     * is 2 always reports a location change.
     */
    public int phase;

    public Channel2 channel;

    /**
     * Rebuilt from the channel id and the program's record only when updateSource detects a
     * location change.
     */
    public CachedProgramHolder streamState;

    public Integer errorCode;

    public Lazy<Views> views;

    public DisplayModeManager.CachedResolution listenerRef;

    public PlayerLayerOverlayView.BufferingState overlayListener;

    public PlayerSession(PlayerActivity activity, Channel2 channel) {
        super();
        this.activity = activity;
        this.channel = channel;
        // The initial holder has no channel or record until the first location change.
        this.streamState = new CachedProgramHolder(null, null, 3);
        this.speed = 1.0d;
        this.playlist = EmptyList.INSTANCE;

        // Creates the player views lazily on first access
        final class ViewsFactory extends Lambda implements Function0 {
            ViewsFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new Views(PlayerSession.this.activity);
            }
        }
        // Because of the lazy wrapper, the Views constructor and its findViewById calls run on the
        // first views.getValue(), not here.
        this.views = LazyKt.lazy(new ViewsFactory());
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set, the current shiftMs replaces the
     * argument.
     */
    public static String getShiftUrl$default(PlayerSession session, long shiftMs, int mask) {
        return session.getShiftUrl((mask & 1) != 0 ? session.shiftMs : shiftMs);
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set, useCachedFallback becomes false.
     */
    public static CacheRecord resolveStream$default(PlayerSession session, boolean useCachedFallback, int mask) {
        return session.resolveStream((mask & 1) != 0 ? false : useCachedFallback);
    }

    // ---- URL / URI helpers (delegated to playback source) ----

    public final String getShiftUrl(long shiftMs) {
        // In mode 1 the source builds a program URL with the shift in whole seconds, so 90500 ms
        // becomes 90. Other modes ignore the shift and return the channel URL. Both paths return
        // null when the channel has no playback source.
        int i = state;
        if (i == 1) {
            BaseSource playback = PlaylistRepository.findPlayback(PlaylistRepository.instance, channel, false, 2);
            if (playback == null) {
                return null;
            }
            return playback.getUrlSuffix(channel, show, (int) (shiftMs / 1000));
        }
        BaseSource playback2 = PlaylistRepository.findPlayback(PlaylistRepository.instance, channel, false, 2);
        if (playback2 == null) {
            return null;
        }
        return playback2.getUrl(channel);
    }

    /**
     * Only mode 0 can need a refresh. It is needed when show or pendingShow is missing, or when
     * show has ended by the adjusted clock. A placeholder show is rechecked on ticks 9, 19, 29 and
     * so on, and a placeholder pending show on ticks 29, 129 and so on.
     */
    public final boolean needsRefresh(long tickCount) {
        if (state != 0) {
            return false;
        }

        Program program = show;

        if (program == null) {
            return true;
        }

        Program program2 = pendingShow;
        if (program2 == null) {
            return true;
        }

        AppScheduler appScheduler = AppScheduler.INSTANCE;
        if (program.getStart() + program.durationMs() < System.currentTimeMillis() + AppScheduler.timeOffset) {
            return true;
        }

        if (program.isPlaceholder() && tickCount % 10 == 9) {
            return true;
        }

        // True only when pendingShow is a placeholder and tickCount % 100 == 29; for example, tick
        // 129 qualifies and tick 130 does not.
        return !((program2 == null || !program2.isPlaceholder()) || tickCount % 100 != 29);
    }

    /**
     * The result is whatever the key handler's default action run reports for this category.
     */
    public final boolean matchesFilter(Category category) {
        return PlayerKeyHandler.runActionDefault(this.activity.getKeyHandler(), category, null, 2);
    }

    /**
     * Replaces the whole playback target and resets the per-source state: the ended flag, the
     * overlay listener, the playlist and the track, audio and subtitle indices. Returns true when
     * the stream location changed, which is also when streamState is rebuilt.
     */
    public final boolean updateSource(int playMode, Channel2 c, Program show, Bread breadcrumb, int flags, long shiftMs) {
        // Remembers where mode 0 came from before it jumps to another channel, unless flag 4 is
        // set.
        if (state == 0 && !Intrinsics.areEqual(channel, c) && (flags & 4) != 4) {
            lastKey = new Pair<>(channel, this.breadcrumb);
        }

        boolean locationChanged = true;
        // The location counts as unchanged only outside phase 2, with the same mode and the same
        // channel. In mode 1 the show must also be equal and have the same id.
        if (phase != 2 && playMode == state
                && (playMode == 1
                        ? Intrinsics.areEqual(c, channel) && show != null && Intrinsics.areEqual(show, this.show) && show.id == this.show.id
                        : Intrinsics.areEqual(c, channel))) {
            locationChanged = false;
        }

        // This is read after the check above, so phase 2 forces a change on this call before it
        // steps down to 1.
        int p = phase;
        if (p == 1) {
            phase = 0;
        } else if (p == 2) {
            phase = 1;
        } else if (p == 3) {
            phase = 2;
        }

        // When the same program is chosen again in mode 1, the result depends only on elapsed
        // time. Within 1000 ms of the last update it reports a change; after that it reports none.
        if (playMode == 1 && state == 1 && Intrinsics.areEqual(c, channel) && show != null && Intrinsics.areEqual(show, this.show) && show.id == this.show.id) {
            AppScheduler appScheduler = AppScheduler.INSTANCE;
            locationChanged = System.currentTimeMillis() + AppScheduler.timeOffset - lastTick < 1000;
        }

        // A null breadcrumb on the same channel keeps the existing breadcrumb; on a new channel it
        // stays null.
        Bread effectiveBreadcrumb = breadcrumb;
        if (breadcrumb == null && Intrinsics.areEqual(c, channel)) {
            effectiveBreadcrumb = this.breadcrumb;
        }

        // All fields are committed after the comparisons above, because those comparisons read the
        // old values.
        state = playMode;
        channel = c;
        this.show = show;
        pendingShow = null;
        this.shiftMs = shiftMs;
        this.breadcrumb = effectiveBreadcrumb;
        this.flags = flags;

        AppScheduler appScheduler2 = AppScheduler.INSTANCE;
        lastTick = System.currentTimeMillis() + AppScheduler.timeOffset;
        ended = false;
        overlayListener = null;
        playlist = EmptyList.INSTANCE;
        trackIndex = 0;
        audioIndex = 0;
        subtitleIndex = 0;

        if (locationChanged) {
            streamState = new CachedProgramHolder(c.id, show != null ? show.getRecord() : null);
        }

        return locationChanged;
    }

    /**
     * Reads the extras "channel" (looked up when no channel is passed), "show", "bread", "mode",
     * "shift" in seconds and "flags". Returns false only when the channel cannot be found.
     */
    public final boolean loadFromIntent(Intent intent, Channel2 channel) {
        // Set before updateSource so that this call and the next one both report a location
        // change.
        phase = 3;

        if (channel == null) {
            TaskExecutor appExecutors = TaskExecutor.INSTANCE;
            channel = ChannelQuery.findChannel(TaskExecutor.delayer, intent.getStringExtra("channel"), null, 2);
            if (channel == null) {
                return false;
            }
        }

        this.channel = channel;
        show = (Program) intent.getSerializableExtra("show");
        pendingShow = null;
        breadcrumb = (Bread) intent.getSerializableExtra("bread");

        Boolean boolDefault = (Boolean) intent.getSerializableExtra("mode");
        // A "mode" extra of true gives mode 0 and false gives 1. Without the extra, mode is 0 when
        // there is no show and 1 when there is one.
        state = (boolDefault == null ? show == null : boolDefault.booleanValue()) ? 0 : 1;

        // The extra is in seconds, so "shift" = 30 gives 30000 ms.
        long shiftMs = intent.getIntExtra("shift", 0) * 1000L;
        int flags = intent.getIntExtra("flags", 0);
        updateSource(state, channel, show, breadcrumb, flags, shiftMs);
        return true;
    }

    /**
     * Returns the cache record for the program being played, or null. Placeholders and missing
     * programs give null, but with useCachedFallback a placeholder still returns its own
     * getRecord().
     */
    public final CacheRecord resolveStream(boolean useCachedFallback) {
        Program sh = show;
        Channel2 ch = channel;
        if (state == 0 && sh == null) {
            TaskExecutor appExecutors = TaskExecutor.INSTANCE;
            sh = ChannelQuery.currentProgram(TaskExecutor.delayer, ch, false, 0L, 4);
        }

        if (sh == null || sh.isPlaceholder()) {
            if (useCachedFallback && sh != null) {
                return sh.getRecord();
            }
            return null;
        }

        // A record already stored on the program is reused without a lookup.
        CacheRecord streamInfo = sh.record;
        if (streamInfo != null) {
            return streamInfo;
        }

        TaskExecutor appExecutors = TaskExecutor.INSTANCE;
        // Looks up the record by channel and program start, then stores it on the program for
        // later calls. A null result is stored too, so the next call repeats the lookup.
        streamInfo = TaskExecutor.cacheTask.findAt(ch, sh.getStart());
        sh.record = streamInfo;
        return streamInfo;
    }

    /**
     * Holds all UI surface and subtitle views for the active playback session.
     */
    public static final class Views {
        /**
         * The three views below come from the activity's layout, while the surfaces are created on
         * demand.
         */
        public final Activity activity;
        public final FrameLayout surfaceHolder;
        public final SubtitleView subtitleView;
        public final TextView sysSubtitleView;

        public View contentView;
        public VideoView videoView;
        /**
         * Weak references, so a surface the view tree no longer holds reports null and is
         * replaced.
         */
        public WeakReference<SurfaceView> surfaceRef;
        public WeakReference<SurfaceView> secondarySurfaceRef;
        public WeakReference<SurfaceView> tertiarySurfaceRef;

        public Views(Activity activity) {
            this.activity = activity;
            // findViewById only sees the activity's layout after its content view is set. Because
            // the views are built lazily, views must not be read before then, or setStyle
            // below is called on null.
            this.surfaceHolder = (FrameLayout) activity.findViewById(R.id.player_surface_holder);
            this.subtitleView = (SubtitleView) activity.findViewById(R.id.video_exo_subtitles);
            this.sysSubtitleView = (TextView) activity.findViewById(R.id.video_sys_subtitles);

            SubtitleView sub = this.subtitleView;
            UiUtils uiUtils = UiUtils.INSTANCE;
            // The text uses the theme's fg_normal color. The background is a fixed translucent
            // color when SUBTITLE_TRANSLUCENT_BG is on, and the theme's bg_dark otherwise.
            sub.setStyle(new b7.a_2(
                    uiUtils.getThemeColor(activity, R.attr.fg_normal),
                    AppSettings.getBoolean$default(AppSettings.SUBTITLE_TRANSLUCENT_BG, false, 1, null)
                            ? 0x60000000
                            : uiUtils.getThemeColor(activity, R.attr.bg_dark),
                    0, 0, -1,
                    b0.f_2.a(activity, R.font.clear)
            ));
        }

        /**
         * Reuses the primary surface while its reference still resolves. Otherwise it adds a new
         * one that fills the holder (-1 is MATCH_PARENT and 17 is Gravity.CENTER) and tracks it.
         */
        public final SurfaceView obtainSurface() {
            SurfaceView existing;
            if (surfaceRef == null
                    || (existing = surfaceRef.get()) == null) {
                SurfaceView newSurface = new SurfaceView(activity);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
                lp.gravity = 17;
                surfaceHolder.addView(newSurface, lp);
                surfaceRef = new WeakReference<>(newSurface);
                return newSurface;
            }
            return existing;
        }

        /**
         * Detaches only the primary surface; the next obtainSurface then creates a fresh one.
         */
        public final void releaseSurface() {
            WeakReference<SurfaceView> wr = this.surfaceRef;
            SurfaceView view = wr != null ? wr.get() : null;
            if (view != null) {
                this.surfaceHolder.removeView(view);
            }
            this.surfaceRef = null;
        }

        /**
         * Clears the secondary and tertiary surfaces; the primary one is handled by
         * releaseSurface.
         */
        public final void releaseAllSurfaces() {
            WeakReference<SurfaceView> secondRef = this.secondarySurfaceRef;
            SurfaceView view2 = secondRef != null ? secondRef.get() : null;
            if (view2 != null) {
                this.surfaceHolder.removeView(view2);
            }
            this.secondarySurfaceRef = null;

            WeakReference<SurfaceView> thirdRef = this.tertiarySurfaceRef;
            SurfaceView view3 = thirdRef != null ? thirdRef.get() : null;
            if (view3 != null) {
                this.surfaceHolder.removeView(view3);
            }
            this.tertiarySurfaceRef = null;
        }
    }

    // ---- Companion: static helpers & launch ----

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Launches a player session for the given channel/show.
         * Handles locked channels, expired subscriptions and the choice between
         * deferred launch and posting the player launch task.
         */
        public static void startPlayback(Companion _this, Activity activity, int playerId, Channel2 channel, Program program, Bread breadcrumb, long shiftMs, Map extras, boolean finishAfter, boolean skipValidation, int sourceId, int i) {
            if ((i & 8) != 0) {
                program = null;
            }

            if ((i & 16) != 0) {
                breadcrumb = null;
            }

            if ((i & 32) != 0) {
                shiftMs = 0;
            }

            if ((i & 64) != 0) {
                extras = null;
            }

            if ((i & 128) != 0) {
                finishAfter = false;
            }

            if ((i & 256) != 0) {
                skipValidation = false;
            }

            if ((i & 512) != 0) {
                sourceId = 0;
            }

            // A locked channel stops here. The unlock request carries a PlayChannelAction holding
            // the same launch arguments.
            if (channel.isLocked()) {
                RestrictionManager.requestUnlock(RestrictionManager.INSTANCE, activity, false, new PlayChannelAction(activity, playerId, channel, program, breadcrumb, shiftMs, extras, finishAfter, skipValidation), 2);
                return;
            }

            if (!skipValidation) {
                BaseSource playback = PlaylistRepository.findPlayback(PlaylistRepository.instance, channel, false, 2);

                if (playback != null) {
                    Integer subscriptionEnd = playback.getAccountInfo().expiration;

                    if (subscriptionEnd != null) {
                        AppScheduler appScheduler = AppScheduler.INSTANCE;
                        long now = System.currentTimeMillis() + AppScheduler.timeOffset;
                        long divisor = 1000;

                        // Subscription end (in seconds) already lies in the past
                        if (RangesKt.until((int) (now / divisor) / 2, (int) ((System.currentTimeMillis() + AppScheduler.timeOffset) / divisor))
                                .contains(subscriptionEnd)) {
                            // The sheet offers "ignore", which carries a 20-minute ProgressData
                            // and a PlayChannelAutoAction built from the launch arguments, and
                            // "reload data" for the playback source. No player starts from this
                            // path.
                            String title = BaseApplication.getInstance().getString(R.string.provider_reports_sub_expired);
                            BottomSheetBuilder sheet = new BottomSheetBuilder(title, null, false, 6);
                            BottomSheetBuilder.addStatus(sheet,
                                    BaseApplication.getInstance().getString(R.string.error_stream_not_reachable_no_resource), null, 2);
                            String ignoreLabel = BaseApplication.getInstance().getString(R.string.btn_ignore);
                            long ignoreDelay = Durations.minutes(20);
                            BottomSheetBuilder.addItem(sheet, ignoreLabel, 0, null, 0, null, false, false, null, null, null, null, null,
                                    false, null, null, null, null, new ProgressData(ignoreDelay),
                                    new PlayChannelAutoAction(activity, playerId, channel, program, breadcrumb, shiftMs, extras, finishAfter), 131070);
                            BottomSheetBuilder.addItem(sheet, BaseApplication.getInstance().getString(R.string.reload_data), 0, null, 0, null,
                                    false, false, null, null, null, null, null, false, null, null, null, null, null,
                                    new ShowDialogAction(playback, activity), 262142);
                            sheet.show(activity);
                            return;
                        }
                    }
                }
            }

            ArchiveEventDispatcher dispatcher = ArchiveEventDispatcher.INSTANCE;

            ChannelGroup group;
            // The group reported is the breadcrumb's primary item when there is one, otherwise the
            // channel's own group.
            if (breadcrumb == null || (group = breadcrumb.getPrimaryItem()) == null) {
                group = channel.group;
            }

            dispatcher.notifyLoad(channel, group, program);

            // Player type 4 routes the launch through the deferred playback path
            boolean launchDeferred;
            // Any "ext" attribute on the channel forces the deferred path.
            if (channel.attributes.get("ext") == null) {
                if (!AppSettings.getBoolean$default(AppSettings.IGNORE_CHANNEL_PLAYER, false, 1, null)
                        && TaskExecutor.networkTask.getAspectId(channel) == 4) {
                    launchDeferred = true;
                } else {
                    String codec = null;
                    Objects.requireNonNull(AppSettings.Companion);
                    Map<String, Pair<Integer, Integer>> codecPlayers = AppSettings.codecs;
                    PlaylistRepository.Entry entry = PlaylistRepository.findEntry(PlaylistRepository.instance, channel, false, 2);
                    if (entry != null) {
                        ConcurrentHashMap<String, String> attributes = entry.attributes;
                        if (attributes != null) {
                            codec = attributes.get("cdc");
                        }
                    }
                    Pair<Integer, Integer> codecPlayer = codecPlayers.get(codec);
                    // Also deferred when the codec from the "cdc" attribute maps to player 4, or,
                    // with no codec player, when the default player is 4.
                    int codecType = codecPlayer != null ? ((Number) codecPlayer.getFirst()).intValue() : 0;
                    launchDeferred = codecType != 0 ? codecType == 4 : AppSettings.DEFAULT_PLAYER.getInt() == 4;
                }
            } else {
                launchDeferred = true;
            }

            if (launchDeferred) {
                // playerId 0 becomes the live flag of the deferred task.
                _this.schedulePlayback(activity, playerId == 0, channel, program);

                if (finishAfter) {
                    activity.finish();
                }
            } else {
                AppScheduler appScheduler = AppScheduler.INSTANCE;
                // The delay is always -1, so the task is posted right away and the postDelayed
                // branch does not run.
                long delay = Integer.valueOf(-1).longValue();
                PlayerLaunchTask task = new PlayerLaunchTask(null, null, null, activity, playerId, channel, program, breadcrumb, shiftMs, sourceId, extras, finishAfter);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        }

        /**
         * Wraps the channel and program in a DeferredPlayback and queues it on TaskExecutor with
         * the value 10.
         */
        public final void schedulePlayback(Activity activity, boolean intent, Channel2 channel, Program program) {
            TaskExecutor executor = TaskExecutor.INSTANCE;
            DeferredPlayback task = new DeferredPlayback(program, channel, intent, activity);
            executor.postDelayedTask(10, task);
        }

        /**
         * Queued work that resolves a URL and a title, then hands them to an OpenExternalTask on
         * the main handler.
         */
        public static final class DeferredPlayback extends Lambda implements Function0 {
            public final Program program;
            public final Channel2 channel;
            public final boolean live;
            public final Activity activity;

            public DeferredPlayback(Program program, Channel2 location, boolean intent, Activity activity) {
                super(0);
                this.program = program;
                this.channel = location;
                this.live = intent;
                this.activity = activity;
            }

            @Override
            public Object invoke() {
                Program p = this.program;
                PlaylistRepository a = PlaylistRepository.instance;
                PlaylistRepository.Entry entry = a.findEntryById(this.channel.sourceIndex, false);
                String string;

                // Live: channel URL; otherwise: archive URL for the program
                if (this.live) {
                    // The current program is looked up here only to supply a title; the live URL
                    // depends on the channel alone.
                    if (p == null) {
                        p = ChannelQuery.currentProgram(TaskExecutor.delayer, this.channel, false, 0L, 4);
                    }

                    BaseSource r3 = PlaylistRepository.findPlayback(a, this.channel, false, 2);
                    string = r3 != null ? r3.getUrl(this.channel) : null;

                    AnalyticsLogger.logRetry();
                } else {
                    BaseSource playback;
                    // The archive URL comes from the playlist entry's playback source with a shift
                    // of 0. The result is null when there is no entry or no source, including when
                    // the program is null.
                    string = (entry != null && (playback = entry.getPlayback()) != null) ? playback.getUrlSuffix(this.channel, p, 0) : null;

                    AnalyticsLogger.logStart();
                }
                // Falls back to the channel name when there is no program or it has no title.
                String title = p != null ? p.getTitle() : null;
                if (title == null) {
                    title = this.channel.name;
                }

                AppScheduler appScheduler = AppScheduler.INSTANCE;
                // As in startPlayback, the delay of -1 means an immediate post.
                long delay = Integer.valueOf(-1).longValue();
                OpenExternalTask task = new OpenExternalTask(null, null, null, this.channel, string, this.activity, title, this.live);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
