/*
 * Abstract base for the playback engines: it holds the video geometry and surface, drives seeking
 * and layout scaling, applies track choices when playback becomes ready, and recovers when a
 * stream ends. Subclasses supply the engine-specific load, prepare, position and status methods.
 * The nested PlayerFactory picks an engine code from settings, the channel and its playlist entry.
 * It reuses the current player when it is already that type and accepts the session; otherwise it
 * releases the old player and starts a new one. Seeking either calls seekDirect or, for
 * archive-by-URL streams, resolves a shifted URL on TaskExecutor and loads it through SeekTask on
 * the main handler.
 */
package app.launch;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import app.core.BaseApplication;
import app.data.ChannelCache;
import app.data.Meta;
import app.data.TaskExecutor;
import app.display.DisplayModeManager;
import app.display.PlayerSession;
import app.exo.Exo1Player;
import app.playback.MediaPlayerController;
import app.playback.SystemPlayer;
import app.settings.AppSettings;
import app.sync.UiUtils;
import app.vlc.VlcPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;






import app.coroutines.AppUtils;

import app.model.Channel2;
import app.model.Program;

import app.launcher.Bread;

import playerui.VideoScaler;

import app.prefs.DefaultPreferences;

import app.event.CacheRecord;

import studio.daldefen.ottnavigator.PlayerActivity;


import app.info.TrackInfo;
import tracks.TrackConfig;

import app.scheduler.AppScheduler;

public abstract class BasePlayer {

    /**
     * Single shared factory used to create or reuse players for a session.
     */
    public static final PlayerFactory factory = new PlayerFactory(null);

    /**
     * Native video size in pixels, passed to VideoScaler together with the visible size and the
     * sample aspect ratio.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Visible size; with sarNum/sarDen it forms the display aspect ratio in updateLayout, e.g.
     * 1920x1080 with a ratio of 1/1 gives about 1.78.
     */
    public int visibleWidth;
    public int visibleHeight;
    public int sarNum;
    public int sarDen;
    /**
     * True between onStart and onStop, and it guards both so each runs once per transition;
     * volatile so reads on other threads see the latest value.
     */
    public volatile boolean active;
    /**
     * Set on the first onReady so that onFirstReady runs only once per player.
     */
    public boolean initialized;
    /**
     * Adjusted clock time in ms (system time plus AppScheduler.timeOffset) of the last
     * markPaused(true); it stays null until then, and onStreamEnded treats null as now.
     */
    public Long lastUpdateTime;
    public final PlayerSession state;
    public final FrameLayout container;
    public final SurfaceView surfaceView;
    /**
     * Scale mode handed to VideoScaler; it starts at 3.
     */
    public int scaleMode;
    public final SurfaceHolder surfaceHolder;
    /**
     * Screen size in pixels, read once from the activity at construction.
     */
    public double displayWidth;
    public double displayHeight;

    /**
     * Makes the surface visible, keeps the screen on while the surface is shown, and caches the
     * screen size from the session's activity.
     */
    public BasePlayer(PlayerSession state, FrameLayout container, SurfaceView surfaceView) {
        this.state = state;
        this.container = container;
        this.surfaceView = surfaceView;
        scaleMode = 3;
        surfaceView.setVisibility(0);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setKeepScreenOn(true);
        Pair screenSize = UiUtils.INSTANCE.getScreenSize(state.activity);
        displayWidth = ((Number) screenSize.getFirst()).intValue();
        displayHeight = ((Number) screenSize.getSecond()).intValue();
    }

    /**
     * Default-argument bridge: when bit 0 of mask is set, the caller omitted full, so true is
     * used: the players that report ready once their tracks are known apply the channel's choices.
     */
    public static void onReady$default(BasePlayer player, boolean full, int mask, Object unused) {
        player.onReady((mask & 1) != 0 ? true : full);
    }

    /**
     * When bit 0 of mask is set, record defaults to true, so the call stamps lastUpdateTime with
     * the current adjusted time.
     */
    public static void markPaused$default(BasePlayer player, boolean record, int mask, Object unused) {
        player.markPaused((mask & 1) != 0 ? true : record);
    }

    /**
     * Non archive-by-URL streams go straight to seekDirect. Otherwise ended is raised while a
     * TaskExecutor task asks the session for a URL shifted to position: a null URL clears ended
     * again, and a real one is handed to SeekTask, which stores the shift, clears ended and loads
     * the URL.
     */
    public final void seekTo(long position) {
        if (!isDirectStream()) {
            seekDirect(position);
            return;
        }
        state.ended = true;
        // Resolves the shifted stream URL off the main thread, then loads it on the main thread
        final class UrlFetchTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                String url = BasePlayer.this.state.getShiftUrl(position);
                if (url == null) {
                    BasePlayer.this.state.ended = false;
                } else {
                    // delay is -1 here, so the SeekTask is always posted without delay.
                    long delay = Integer.valueOf(-1).longValue();
                    SeekTask task = new SeekTask(null, null, null, position, url, BasePlayer.this);
                    if (delay <= 0L) {
                        ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                    } else {
                        ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                    }
                }
                return Unit.INSTANCE;
            }

            public UrlFetchTask() {
                super(0);
            }
        }
        UrlFetchTask task = new UrlFetchTask();
        TaskExecutor.INSTANCE.postDelayedTask(10, task);
    }

    /**
     * Resolves the UI language (cached in AppUtils, else the saved preference, else the setting's
     * default, else the system language) and the system ISO3 code, caching both. It then returns
     * the first track matching in three passes, or null when none matches or the list is empty.
     * Example: with "de" and "deu", a track whose language is "deu" wins over an earlier track
     * titled "de…".
     */
    public final TrackInfo pickPreferredTrack(List<TrackInfo> list) {
        String language = AppUtils.cachedLanguage;
        if (language == null) {
            SharedPreferences preferences = DefaultPreferences.get(BaseApplication.getInstance());
            HashMap<String, String> defaults = AppSettings.defaults;
            AppSettings languageSetting = AppSettings.uiLanguage;
            String fallback = defaults.get(languageSetting.key);
            if (fallback == null) {
                fallback = Locale.getDefault().getLanguage();
            }
            // When the stored value comes back null after trimOrNull, the fallback language is
            // used.
            language = AppUtils.trimOrNull(preferences.getString(languageSetting.key, fallback));
            if (language == null) {
                language = fallback;
            }
            AppUtils.cachedLanguage = language;
        }
        String iso3Language = AppUtils.cachedLocaleName;
        if (iso3Language == null) {
            // getISO3Language throws MissingResourceException when the locale has no three-letter
            // code; English's code is used then.
            try {
                iso3Language = Locale.getDefault().getISO3Language();
            } catch (Exception e) {
                iso3Language = Locale.ENGLISH.getISO3Language();
            }
            AppUtils.cachedLocaleName = iso3Language;
        }
        // Exact language code match first, then title prefix by ISO3 code, then by language code
        for (TrackInfo track : list) {
            if (Intrinsics.areEqual(track.language, language) || Intrinsics.areEqual(track.altLanguage, language)
                    || Intrinsics.areEqual(track.language, iso3Language)
                    || Intrinsics.areEqual(track.altLanguage, iso3Language)) {
                return track;
            }
        }
        for (TrackInfo track : list) {
            // startsWith is called with ignoreCase false, so matching is case-sensitive: a title
            // "English" does not match "eng".
            if (StringsKt.startsWith(track.title, iso3Language, false)) {
                return track;
            }
        }
        for (TrackInfo track : list) {
            if (StringsKt.startsWith(track.title, language, false)) {
                return track;
            }
        }
        return null;
    }

    public TrackConfig getTrackConfig() {
        return new TrackConfig(null, null, null, null, null, null, null, null, null, 511);
    }

    /**
     * Passes the geometry and the display aspect ratio (sarNum*visibleWidth over
     * sarDen*visibleHeight) to VideoScaler. ScaleResolver turns the fitted width and height into
     * final sizes by percentage.
     */
    public final void updateLayout() {
        // Applies the global scale, or per-channel overrides when allowed
        final class ScaleResolver extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                double x = ((Number) first).doubleValue();
                double y = ((Number) second).doubleValue();
                // Global scale in percent; 100 leaves the size unchanged, and 120 turns a height
                // of 1000 into 1200.
                int scale = AppSettings.getInt$default(AppSettings.videoScale, false, 1, null);
                int horizontalScale;
                // When isThrottled is true, the channel's saved zoom replaces the global scale and
                // its "sx" extra sets the horizontal percent separately; otherwise both axes use
                // the same value.
                if (BaseApplication.getInstance().isThrottled()) {
                    ChannelCache channelSettings = TaskExecutor.pageSync;
                    Number channelScale = channelSettings.getOrCreateChannel(BasePlayer.this.state.channel).zoom;
                    if (channelScale != null) {
                        scale = channelScale.intValue();
                    }
                    Number scaleX = (Integer) channelSettings.getOrCreateChannel(BasePlayer.this.state.channel).extras.get("sx");
                    if (scaleX != null) {
                        horizontalScale = scaleX.intValue();
                    } else {
                        horizontalScale = scale;
                    }
                } else {
                    horizontalScale = scale;
                }
                double scaledY = scale != 100 ? y * scale / 100 : y;
                // Width uses horizontalScale and height uses scale, so with zoom 100 and sx 150 a
                // size of 1280x720 becomes 1920x720.
                Double scaledX = horizontalScale != 100 ? x * horizontalScale / 100 : x;
                Double boxedY = scaledY;
                return new Pair<>(scaledX, boxedY);
            }

            public ScaleResolver() {
                super(2);
            }
        }
        VideoScaler.instance.scaleVideo(videoWidth, videoHeight, visibleWidth, visibleHeight,
                (double) (sarNum * visibleWidth) / (sarDen * visibleHeight), displayWidth, displayHeight, scaleMode,
                (Function2) new ScaleResolver(), surfaceView, container);
    }

    /**
     * True only when the archive-by-URL setting is on and the channel has either no playback
     * source or a seekable one; a non-seekable source always gives false.
     */
    public final boolean isDirectStream() {
        BaseSource source = PlaylistRepository.findPlayback(PlaylistRepository.instance, state.channel, false, 2);
        return source == null || source.isSeekable()
                ? AppSettings.getBoolean$default(AppSettings.archiveByUrl, false, 1, null)
                : false;
    }

    /**
     * Engines without track lists return an empty list; onReady asks for type 1 (audio), 3
     * (subtitles) and 2 (video).
     */
    public List<TrackInfo> getTracks(int type) {
        return EmptyList.INSTANCE;
    }

    public final boolean isRunning() {
        return isPrepared() && (isPaused() || getStatus() == 3);
    }

    /**
     * Runs onFirstReady once. When full is true, it then applies the channel's saved preferences:
     * the audio delay (VlcPlayer only), saved or language-preferred audio and subtitle tracks, and
     * the display mode from a single video track. The track counts are stored in the session
     * afterwards.
     */
    public final void onReady(boolean full) {
        if (!initialized) {
            initialized = true;
            onFirstReady();
        }
        if (full) {
            Meta channelPrefs = TaskExecutor.pageSync.getOrCreateChannel(this.state.channel);
            if (this instanceof VlcPlayer) {
                Integer delay = channelPrefs.audioDelay;
                if (delay != null) {
                    setDelay(delay.intValue());
                }
            }
            // Audio tracks: saved choice if still present, else preferred language
            List<TrackInfo> audioTracks = getTracks(1);
            // With one audio track or none there is nothing to choose. A saved id no longer in the
            // list is ignored, and the code does not fall back to language matching.
            if (audioTracks.size() > 1) {
                if (channelPrefs.audioTrack != null) {
                    boolean found = false;
                    for (TrackInfo track : audioTracks) {
                        Integer saved = channelPrefs.audioTrack;
                        if (saved != null && track.id == saved.intValue()) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        Integer saved = channelPrefs.audioTrack;
                        selectTrack(1, saved != null ? saved.intValue() : 0);
                    }
                } else {
                    TrackInfo track = pickPreferredTrack(audioTracks);
                    if (track != null) {
                        selectTrack(1, track.id);
                    }
                }
            }
            // Stores the number of audio tracks, not the index of the selected one.
            this.state.audioIndex = audioTracks.size();
            // Subtitle tracks: saved choice, else preferred language, else first real track if enabled
            List<TrackInfo> subtitleTracks = getTracks(3);
            if (!subtitleTracks.isEmpty()) {
                AppSettings subtitleMode = AppSettings.subtitleMode;
                // A negative subtitle mode turns off automatic subtitle selection entirely, though
                // the count is still stored.
                if (AppSettings.getInt$default(subtitleMode, false, 1, null) >= 0) {
                    if (channelPrefs.subTrack != null) {
                        List<TrackInfo> currentTracks = getTracks(3);
                        boolean found = false;
                        for (TrackInfo track : currentTracks) {
                            Integer saved = channelPrefs.subTrack;
                            if (saved != null && track.id == saved.intValue()) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            Integer saved = channelPrefs.subTrack;
                            selectTrack(3, saved != null ? saved.intValue() : 0);
                        }
                    } else {
                        TrackInfo track = pickPreferredTrack(subtitleTracks);
                        // A mode of 1 or above falls back to the first track whose id is not -1;
                        // e.g. ids [-1, 4, 7] select 4.
                        if (track == null && subtitleMode.getInt() >= 1) {
                            for (TrackInfo candidate : subtitleTracks) {
                                if (candidate.id != -1) {
                                    track = candidate;
                                    break;
                                }
                            }
                        }
                        if (track != null) {
                            selectTrack(3, track.id);
                        }
                    }
                }
            }
            this.state.subtitleIndex = subtitleTracks.size();
            List<TrackInfo> videoTracks = getTracks(2);
            // Only a single video track drives the display mode; its format triple gives the
            // width, height and a float value, each zero when the format is missing, and these are
            // passed with the channel's epgId.
            if (videoTracks.size() == 1) {
                TrackInfo track = CollectionsKt.first(videoTracks);
                PlayerSession session = this.state;
                PlayerActivity activity = session.activity;
                DisplayModeManager.CachedResolution displayState = session.listenerRef;
                Triple format = track.videoFormat;
                int width = format != null ? ((Number) format.getFirst()).intValue() : 0;
                int height = format != null ? ((Number) format.getSecond()).intValue() : 0;
                DisplayModeManager.INSTANCE.resolveCachedMode(activity, displayState, width, height,
                        format != null ? ((Number) format.getThird()).floatValue() : 0.0, this.state.channel.epgId);
            }
            this.state.trackIndex = videoTracks.size();
        }
    }

    /**
     * Starts the engine once through onStart, then asks the activity to restart playback. Session
     * state 1 passes the current program, the flags and the HUD seek-bar position; any other state
     * uses the default call with only the channel and breadcrumb.
     */
    public void startPlayback(boolean resume) {
        if (!active) {
            active = true;
            onStart();
        }
        PlayerSession session = this.state;
        if (session.state == 1) {
            PlayerActivity activity = session.activity;
            Program program = session.show;
            Channel2 channel = session.channel;
            Bread navSource = session.breadcrumb;
            long seekBarMs = activity.getHud().getSeekBarMs();
            activity.startPlayback(1, program, channel, navSource, this.state.flags, seekBarMs, resume);
        } else {
            PlayerActivity.startPlayback(session.activity, 0, null, session.channel, session.breadcrumb, 0, 0L, resume, 48);
        }
    }

    /**
     * onStop runs only when the player was active, so repeated stop calls do nothing after the
     * first.
     */
    public final void stop() {
        if (active) {
            active = false;
            onStop();
        }
    }

    /**
     * Stamps lastUpdateTime with the adjusted clock only when record is true; false leaves the
     * previous stamp in place.
     */
    public void markPaused(boolean record) {
        if (record) {
            lastUpdateTime = System.currentTimeMillis() + AppScheduler.timeOffset;
        }
    }

    public final void onStreamEnded() {
        PlayerSession session = this.state;
        // Live playback paused for over two minutes continues from the archive at the pause point
        if (session.state == 0 && session.channel.hasArchive
                && AppSettings.getBoolean$default(AppSettings.autoContinue, false, 1, null)) {
            Long pausedAt = this.lastUpdateTime;
            // A missing stamp counts as now, so the archive branch never fires before some
            // markPaused(true). Example: a pause 180000 ms ago passes the 120000 ms threshold.
            if ((pausedAt != null ? pausedAt.longValue() : System.currentTimeMillis() + AppScheduler.timeOffset) + 120000
                    < System.currentTimeMillis() + AppScheduler.timeOffset) {
                CacheRecord record = PlayerSession.resolveStream$default(this.state, false, 1);
                if (record != null) {
                    Long pausedAtAgain = this.lastUpdateTime;
                    // Offset into the archived program measured from the pause stamp; e.g. a
                    // record starting 600000 ms before the pause resumes 10 minutes in, if the
                    // record lasts longer than that.
                    long offset = (pausedAtAgain != null ? pausedAtAgain.longValue()
                            : System.currentTimeMillis() + AppScheduler.timeOffset) - record.startTime;
                    if (offset < record.durationMs()) {
                        AnalyticsLogger.logWarning(this.state.channel.name);
                        PlayerSession current = this.state;
                        current.activity.playChannel(current.channel, new Program(record), this.state.breadcrumb, offset, true);
                    }
                    // Once a record is found, the method returns even when the offset lies past
                    // its end, so no other restart follows.
                    return;
                }
            }
        }
        // State 0 only calls markPaused(false), which in this class changes nothing.
        if (this.state.state == 0) {
            markPaused(false);
        } else {
            long now = System.currentTimeMillis() + AppScheduler.timeOffset;
            Long pausedAt = this.lastUpdateTime;
            // An end within 20000 ms of the last stamp (a null stamp counts as now) only calls
            // markPaused(false). Later ends restart the channel at getPosition plus shiftMs, using
            // the current program or one built from the resolved stream.
            if (now - (pausedAt != null ? pausedAt.longValue() : System.currentTimeMillis() + AppScheduler.timeOffset) < 20000L) {
                markPaused(false);
            } else {
                PlayerSession current = this.state;
                PlayerActivity activity = current.activity;
                Channel2 channel = current.channel;
                Program program = current.show;
                Program target = program == null ? new Program(PlayerSession.resolveStream$default(current, false, 1)) : program;
                PlayerSession latest = this.state;
                Bread navSource = latest.breadcrumb;
                long shiftMs = latest.shiftMs;
                PlayerActivity.playChannelDefault(activity, channel, target, navSource, getPosition() + shiftMs, false, 16);
            }
        }
    }

    public abstract void loadUrl(String url);

    public void selectTrack(int type, int id) {}

    public void setDelay(long delay) {}

    public void setRate(double rate) {}

    public abstract void release();

    public void toggleMute() {}

    public abstract boolean prepare(PlayerSession session);

    public abstract void onStart();

    public abstract void onStop();

    public long getAudioShift() {
        return 0L;
    }

    public abstract int getBufferedPercent();

    public abstract long getPosition();

    public abstract double getFrameRate();

    public double getSpeed() {
        return 1.0;
    }

    public abstract int getStatus();

    public abstract boolean isPaused();

    public abstract boolean isPrepared();

    public abstract void restoreVolume();

    public abstract void resume();

    public void onFirstReady() {}

    public abstract boolean prepareUrl(String url);

    public abstract void seekDirect(long position);

    public static final class PlayerFactory {
        public PlayerFactory(DefaultConstructorMarker marker) {}

        /**
         * Resolves an engine code in order: 0 when the ignore-channel-player setting is on, else
         * the channel's code from networkTask; then the playlist entry's "cdc" attribute through
         * the codecs map; then the default-player setting; then 3 for URLs starting with "rtsp".
         * Code 4 becomes 0 at each of the first two steps. Codes 1, 3, 5 and 6 choose their own
         * engines, and any other code gets MediaPlayerController.
         */
        public final BasePlayer create(PlayerSession session, BasePlayer currentPlayer) {
            int codec;
            if (AppSettings.getBoolean$default(AppSettings.IGNORE_CHANNEL_PLAYER, false, 1, null)) {
                codec = 0;
            } else {
                codec = TaskExecutor.networkTask.getAspectId(session.channel);
            }
            if (codec == 4) {
                codec = 0;
            }
            if (codec == 0) {
                Map<String, Pair<Integer, Integer>> codecMap = AppSettings.codecs;
                PlaylistRepository.Entry entry = PlaylistRepository.findEntry(PlaylistRepository.instance, session.channel, false, 2);
                ConcurrentHashMap<String, String> attributes;
                String codecName;
                if (entry != null && (attributes = entry.attributes) != null) {
                    codecName = attributes.get("cdc");
                } else {
                    codecName = null;
                }
                Pair pair = codecMap.get(codecName);
                if (pair != null) {
                    codec = ((Number) pair.getFirst()).intValue();
                    if (codec == 4) {
                        codec = 0;
                    }
                }
            }
            if (codec == 0) {
                codec = AppSettings.DEFAULT_PLAYER.getInt();
            }
            if (codec == 0) {
                String url = session.channel.url;
                // The prefix check is case-sensitive, so a URL starting "RTSP" does not select
                // code 3.
                if (url != null && StringsKt.startsWith(url, "rtsp", false)) {
                    codec = 3;
                }
            }
            BasePlayer player;
            if (codec == 1) {
                AnalyticsLogger.logEvent("use_codec", "codec", "exo");
                // The current player is kept only if it is already this type and prepare accepts
                // the session; otherwise a fresh one goes through activate.
                player = reuse(currentPlayer instanceof MediaPlayerController ? (MediaPlayerController) currentPlayer : null, session);
                if (player == null) {
                    player = new MediaPlayerController(session);
                    activate(player, currentPlayer, session);
                }
            } else if (codec == 3) {
                AnalyticsLogger.logEvent("use_codec", "codec", "vlc");
                player = reuse(currentPlayer instanceof VlcPlayer ? (VlcPlayer) currentPlayer : null, session);
                if (player == null) {
                    player = new VlcPlayer(session);
                    activate(player, currentPlayer, session);
                }
            } else if (codec == 5) {
                AnalyticsLogger.logEvent("use_codec", "codec", "system");
                player = reuse(currentPlayer instanceof SystemPlayer ? (SystemPlayer) currentPlayer : null, session);
                if (player == null) {
                    player = new SystemPlayer(session);
                    activate(player, currentPlayer, session);
                }
            } else if (codec == 6) {
                AnalyticsLogger.logEvent("use_codec", "codec", "exo1");
                player = reuse(currentPlayer instanceof Exo1Player ? (Exo1Player) currentPlayer : null, session);
                if (player == null) {
                    player = new Exo1Player(session);
                    activate(player, currentPlayer, session);
                }
            } else {
                AnalyticsLogger.logEvent("use_codec", "codec", "default");
                player = reuse(currentPlayer instanceof MediaPlayerController ? (MediaPlayerController) currentPlayer : null, session);
                if (player == null) {
                    player = new MediaPlayerController(session);
                    activate(player, currentPlayer, session);
                }
            }
            return player;
        }

        /**
         * Releases and then stops the previous player before starting the new one, then prepares
         * it with the session. The player is returned whatever prepare reports.
         */
        public final BasePlayer activate(BasePlayer player, BasePlayer previous, PlayerSession session) {
            if (previous != null) {
                previous.release();
                previous.stop();
            }
            if (!player.active) {
                player.active = true;
                player.onStart();
            }
            player.prepare(session);
            return player;
        }

        /**
         * Returns null when there is no player of the right type or prepare returns false, which
         * makes create build a new player.
         */
        public final BasePlayer reuse(BasePlayer player, PlayerSession session) {
            return player == null || !player.prepare(session) ? null : player;
        }
    }
}
