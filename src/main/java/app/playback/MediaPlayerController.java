/*
 * Drives a u1_2 media player for a PlayerSession and exposes it through the BasePlayer methods.
 * onStart builds the player and track selector with PlayerFactory and attaches two listeners: one
 * for errors and state, one for cues, first frame and video size. Depending on settings it also
 * sets up a media session and a notification, and onStop tears these down and clears the player
 * and trackSelector fields. prepareUrl and loadUrl turn a URL into a source through
 * MediaSourceBuilder and feed it to the player, so onStart must run first. Most other methods read
 * the player field and return a default while it is null.
 */
package app.playback;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;

import b5.h1_2;
import b5.i1;
import b5.k1_2;
import b5.r0_2;
import b5.u1_2;
import b5.x_2;
import b5.y1;

import c7.u_2;

import app.settings.AppSettings;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.SubtitleView;

import d7.h0_2;

import app.sync.UiUtils;

import g6.l0_2;
import g6.m0_2;

import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.launch.AnalyticsLogger;
import app.launch.BasePlayer;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.util.List;
import java.util.Objects;

import app.iptv.provider.XtreamProvider;

import app.data.TaskExecutor;
import app.data.Meta;
import app.data.ChannelCache;

import app.core.BaseApplication;
import app.core.Dialogs;

import tracks.TrackConfig;
import app.info.TrackInfo;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;

import app.scheduler.AppScheduler;

import app.display.PlayerSession;

public final class MediaPlayerController extends BasePlayer {
    /**
     * Null before onStart and after onStop. isPrepared reports exactly this, and onStart returns
     * early while it is set, so a second onStart keeps the existing player and its listeners.
     */
    public u1_2 player;
    /**
     * Set only when onStart finds both SYSTEM_OPTION and NON_TV_OPTION on. onStop passes null to
     * its d method before the player is released.
     */
    public b7.d_2 notificationManager;
    /**
     * Offset subtracted from every getPosition result. The first getPosition call on a direct
     * stream fills it with the position at that moment, and prepare resets it to null so a reused
     * player takes a new offset.
     */
    public Long resumePosition;
    /**
     * Last track-groups object seen by the listener's o callback. Because it is compared by
     * identity, the unsupported video and audio toasts are shown at most once per new groups
     * object, not on every selection change.
     */
    public g6.l0_2 currentFormat;
    /**
     * Comes from the PlayerFactory holder in onStart. selectTrack and the listener read the same
     * field as an a7.i_2 to reach its mapped info, and onFirstReady and selectTrack use it to copy
     * and apply parameters.
     */
    public a7.f_2 trackSelector;
    public MediaSessionCompat mediaSession;
    public i5.a_2 mediaSessionConnector;
    /**
     * Captured in onStart as whether the channel's soundSoft flag is TRUE. prepare refuses reuse
     * when the channel's current flag no longer equals it.
     */
    public boolean wasPlayingBeforeJump;
    /**
     * Captured in onStart from the channel's getTun(): 0 becomes null, 1 becomes TRUE, and any
     * other value becomes FALSE, so tun 2 stores FALSE. prepare derives a value the same way and
     * compares the two.
     */
    public Boolean lastPlayWhenReady;
    /**
     * Taken from the session's views in the constructor. The cue callback of the second listener
     * writes into this view.
     */
    public final SubtitleView subtitleView;

    public MediaPlayerController(PlayerSession playerActivity) {
        // The base class gets the surface holder and the surface from the session's lazily built
        // views, so surfaceView is available to onStart later.
        super(playerActivity,
                playerActivity.views.getValue().surfaceHolder,
                playerActivity.views.getValue().obtainSurface());
        // Switches the views to this player's layout. Surfaces are released, videoView,
        // contentView and sysSubtitleView become GONE (8), and subtitleView becomes VISIBLE (0)
        // with its cues set to null, so no text from an earlier player stays on screen.
        PlayerSession.Views views = playerActivity.views.getValue();
        views.releaseAllSurfaces();
        if (views.videoView != null) {
            views.videoView.setVisibility(8);
        }
        views.subtitleView.setCues(null);
        views.subtitleView.setVisibility(0);
        views.sysSubtitleView.setVisibility(8);
        if (views.contentView != null) {
            views.contentView.setVisibility(8);
        }
        this.subtitleView = playerActivity.views.getValue().subtitleView;

    }

    /**
     * Loads a URL into the media player.
     *
     * @param url the URL to load
     */
    @Override
    public void loadUrl(String url) {
        // Pauses with p(false) before the source is built, whereas prepareUrl builds first. Each
        // later step rereads the player field and skips itself while it is null, so with no player
        // the call only builds a source.
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.p(false);
        }
        // Builds the source with StreamType.AUTO for the session's activity and channel. The three
        // nulls and 112 are passed exactly as prepareUrl passes them.
        g6.q_2 ms = MediaSourceBuilder.build(
                MediaSourceBuilder.INSTANCE,
                state.activity,
                url,
                app.playback.PlayerFactory.StreamType.AUTO,
                state.channel,
                null,
                null,
                null,
                112);
        // The order b(false), a0(source), c(), b(true) is also used by prepareUrl and by the EOF
        // reload in reportError to swap a source.
        activePlayer = player;
        if (activePlayer != null) {
            activePlayer.b(false);
        }
        activePlayer = player;
        if (activePlayer != null) {
            activePlayer.a0(ms);
        }
        activePlayer = player;
        if (activePlayer != null) {
            activePlayer.c();
        }
        activePlayer = player;
        if (activePlayer != null) {
            activePlayer.b(true);
        }

    }

    /**
     * Selects a track of the given renderer type.
     * @param type  The track type of the renderer.
     * @param id  The group index times 100 plus the track index.
     */
    @Override
    public void selectTrack(int type, int id) {
        // Stays null unless a renderer of the requested type is found. In that case the method
        // returns without touching the selector.
        app.playback.PlayerFactory.TrackGroupHolder rendererTracks = null;
        int renderer;
        int count;
        int groupCount;


        // The player is read once and used for each renderer's type check. With no player, no
        // renderer matches and nothing is selected.
        u1_2 activePlayer = player;
        a7.i_2 mappingSelector = trackSelector;
        if (mappingSelector != null) {
            // mappingSelector.c holds the mapped renderer info. While it is null the search is
            // skipped and the method returns at the null check below.
            a7.i_2.a_2 mappedInfo = mappingSelector.c;
            if (mappedInfo != null) {
                count = mappedInfo.a;
                // Picks the first renderer whose mapped groups have a nonzero e and whose
                // getTrackType() equals type. Later renderers of the same type are never
                // considered.
                for (renderer = 0; renderer < count; renderer++) {
                    g6.l0_2 tracks = mappedInfo.c[renderer];
                    if (tracks.e != 0) {
                        boolean match = false;
                        if (activePlayer != null) {
                            boolean isTrackType = true;
                            // h0() is called before reading activePlayer.d, as setRate also does.
                            activePlayer.h0();
                            int trackType = activePlayer.d.d[renderer].getTrackType();
                            if (trackType != type) {
                                isTrackType = false;
                            }
                            match = isTrackType;
                        }
                        if (match) {
                            rendererTracks = new app.playback.PlayerFactory.TrackGroupHolder(renderer, tracks);
                            break;
                        }
                    }
                }
            }
        }
        if (rendererTracks == null) {
            return;
        }
        groupCount = rendererTracks.trackGroup.e;
        // Decodes id by rebuilding group * 100 + track for every track. id 203 selects group 2,
        // track 3, and an id that matches no pair leaves the parameters untouched.
        for (int group = 0; group < groupCount; group++) {
            int trackCount = rendererTracks.trackGroup.f[group].e;
            if (trackCount != 0) {
                for (int track = 0; track < trackCount; track++) {
                    int index = group * 100 + track;
                    if (index == id) {

                            a7.f_2 selector = trackSelector;
                            if (selector != null) {
                                // Copies the selector's current parameters into a builder, applies
                                // f and j for this renderer with the chosen group and track, then
                                // hands the built parameters back to the selector through i.
                                a7.f_2.e_2 parameters = selector.d().a();
                                parameters.f(rendererTracks.rendererIndex);
                                parameters.j(rendererTracks.rendererIndex, rendererTracks.trackGroup, new a7.f_2.f_3(group, track));
                                selector.i(parameters.e());
                            }

                    }
                }
            }
        }
    }

    /**
     * Sets the playback speed of the media player.
     * @param speed The speed value to set.
     */
    @Override
    public void setRate(double speed) {
        k1_2 parameters;

        u1_2 activePlayer = player;
        if (activePlayer != null) {
            // Speed is narrowed to float and paired with 1.0 as the second value, so 1.5 becomes
            // k1_2(1.5f, 1.0f). getSpeed reads the first value back.
            parameters = new k1_2((float) speed, 1.0F);
            activePlayer.h0();
            activePlayer.d.setPlaybackParameters(parameters);

        }
    }

    /**
     * Pauses the media player.
     */
    @Override
    public void release() {
        // Only calls p(false). The player, source, listeners and media session stay in place, and
        // tearing them down is onStop's job.
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.p(false);
        }
    }

    /**
     * Applies the saved volume to the media player.
     */
    @Override
    public void restoreVolume() {
            u1_2 activePlayer = player;
            if (activePlayer != null) {
                // Reads the percent stored under key "121" in TaskExecutor.networkTask, defaulting
                // to 100, and divides it by 100. 100 gives 1.0 and 25 gives 0.25.
                float volume = TaskExecutor.networkTask.getInt("121", 100) / 100.0F;
                activePlayer.f0(volume);


            }
        }

    /**
     * Sets a flag in the track selector parameters and applies them.
     */
    @Override
    public void onFirstReady() {
        // Returns without effect when onStop has cleared the selector or when it reports no
        // parameters.
        a7.f_2 trackSelector = this.trackSelector;
        if (trackSelector == null) {
            return;
        }
        a7.f_2.d_2 parms = trackSelector.d();
        if (parms == null) {
            return;
        }
        // Copies the current parameters, sets C on the copy and applies the result through i. The
        // field is reread before applying, so a selector cleared in the meantime is skipped.
        a7.f_2.e_2 builder = parms.a();
        builder.C = true;
        a7.f_2.d_2 parameters = builder.e();
        a7.f_2 track = this.trackSelector;
        if (track != null) {
            track.i(parameters);
        }

    }

    /**
     * Starts the playback of the media player.
     *
     * @param fromUser         If false, nothing happens while the player is already playing.
     */

    @Override
    public void startPlayback(boolean fromUser) {
        // A call that is not from the user does nothing while the player is already playing. A
        // user call always runs the full sequence below.
        if(!fromUser) {
            u1_2 activePlayer = player;
            if (activePlayer != null && activePlayer.isPlaying()) {
                return;
            }
        }

        // The base class runs first, then b(true) on the player, then the connector is given the
        // player and the session receives d(true). onStop undoes the session and connector steps.
        super.startPlayback(fromUser);
        u1_2 activePlayer = player;

        if (activePlayer != null) {
            activePlayer.b(true);
        }
        i5.a_2 connector = mediaSessionConnector;
        if (connector != null) {
            connector.d(player);
        }
        MediaSessionCompat mediaSessionCompat = mediaSession;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.d(true);
        }



    }

    /**
     * Stops the media player and releases all resources.
     */
    @Override
    public void onStop() {
        // Every step happens only while a player exists, so a second onStop is a no-op.
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            // Order: notification d(null), session d(false), connector d(null), then the session's
            // a.release(). Only after that is the player paused with p(false) and given X().
            b7.d_2 notifications = notificationManager;

            if (notifications != null) {
                notifications.d(null);
            }
            MediaSessionCompat session = mediaSession;
            if (session != null) {
                session.d(false);
            }
            i5.a_2 connector = mediaSessionConnector;
            if (connector != null) {
                connector.d(null);
            }
            MediaSessionCompat releasedSession = mediaSession;
            if (releasedSession != null) {
                releasedSession.a.release();
            }
            // Clearing trackSelector turns selectTrack and onFirstReady into no-ops until onStart creates a
            // new one.
            trackSelector = null;
            u1_2 stoppingPlayer = player;
            if (stoppingPlayer != null) {
                stoppingPlayer.p(false);
            }



            u1_2 releasingPlayer = player;
            if (releasingPlayer != null) {
                releasingPlayer.X();
            }
            // Clearing player lets a later onStart build a fresh one and makes isPrepared return
            // false.
            player = null;
        }
    }

    /**
     * Prepares the media player with the specified URL.
     * @param url  The URL to prepare the media player with.
     * @return  Always true.
     */

    @Override
    public boolean prepareUrl(String url) {
        // The source is built before the player is paused, which is the reverse of loadUrl. Apart
        // from that order and the volume step, the sequence is the same.
        g6.q_2 ms = MediaSourceBuilder.build(MediaSourceBuilder.INSTANCE,
                state.activity,
                url,
                app.playback.PlayerFactory.StreamType.AUTO,
                state.channel,
                null,
                null,
                null,
                112);

        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.p(false);
        }
        activePlayer = player;
        if (activePlayer != null) {
            activePlayer.b(false);
        }
        activePlayer = player;
        if (activePlayer != null) {
            activePlayer.a0(ms);
        }
        activePlayer = player;
        if (activePlayer != null) {
            activePlayer.c();
        }
        // Volume is restored only when fineTuneVolume is set. The value is a percent, so 50 gives
        // 0.5.
        boolean playerOptions = AppSettings.getBoolean$default(AppSettings.fineTuneVolume, false, 1, null);
        if (playerOptions) {
            activePlayer = player;
            if (activePlayer != null) {
                float volume = TaskExecutor.networkTask.getInt("121", 100) / 100.0F;
                activePlayer.f0(volume);

            }
        }
        activePlayer = player;
        if (activePlayer != null) {
            activePlayer.b(true);
        }
        // Returns true even when player is null and nothing was loaded.
        return true;
    }

    /**
     * Forwards to the base class and sets the player's play-when-ready flag to the opposite of {@code force}.
     */
    @Override
    public void markPaused(boolean force) {
        // Base-class bookkeeping runs first. force true then passes false to b, and force false
        // passes true.
        super.markPaused(force);
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            activePlayer.b(!force);
        }
    }

    /**
     * Checks whether the current player can be reused for the given session.
     *
     * @param session  The player session.
     */
    @Override
    public boolean prepare(PlayerSession session) {
        // Reuse needs three things: the channel's soundSoft flag still equals
        // wasPlayingBeforeJump, the tun-derived Boolean still equals lastPlayWhenReady, and the
        // channel has no "at" attribute. Any mismatch returns false before any state is changed.
        Meta mInfo = TaskExecutor.pageSync.getOrCreateChannel(session.channel);
        if (Intrinsics.areEqual(mInfo.soundSoft, Boolean.TRUE) != this.wasPlayingBeforeJump) {
            return false;
        }
        // getTun() is mapped the way onStart maps it. A channel whose tun changed from 0 to 1
        // compares TRUE with the stored null and is refused.
        Number num = mInfo.getTun();
        if (!(num.intValue() != 0)) {
            num = null;
        }
        if (!Intrinsics.areEqual((num != null ? Boolean.valueOf(
                num.intValue() == 1) : null), this.lastPlayWhenReady)) {
            return false;
        }
        if (session.channel.attributes.get("at") != null) {
            return false;
        }
        // On reuse the resume offset and the shared frame rate are reset, so getPosition and
        // getFrameRate start fresh for the next stream.
        this.resumePosition = null;
        MediaSourceBuilder.lastFrameRate = 0.0D;

        return true;
    }

    /**
     * Creates the media player with its listeners, media session and notification.
     *
     */
    @Override
    public void onStart() {
        // Returns at once if a player exists, so the channel flags below are captured only when a
        // new player is built.
        if (player != null) {
            return;
        }

        // The flags prepare checks later are read from the channel entry for state.channel before
        // the player is created.
        ChannelCache channel = TaskExecutor.pageSync;
        this.wasPlayingBeforeJump =
                Intrinsics.areEqual(
                        channel.getOrCreateChannel(state.channel).soundSoft,
                        Boolean.TRUE);
        Number num = channel.getOrCreateChannel(state.channel).getTun();
        if (!(num.intValue() != 0)) {
            num = null;
        }
        this.lastPlayWhenReady =
                ((num != null ? Boolean.valueOf(num.intValue() == 1) : null));

        // Cleared before the new player exists, so getFrameRate and the stats do not report the
        // previous stream's frame rate.
        MediaSourceBuilder.lastFrameRate = 0.0D;
        // The two false flags go to PlayerFactory.createPlayer, and the returned holder supplies
        // both the player and the selector kept in the fields.
        app.playback.PlayerFactory.PlayerHolder holder = app.playback.PlayerFactory.INSTANCE.createPlayer(state.activity,
                state.channel,
                false,
                false);
        final u1_2 newPlayer = holder.player;
        player = newPlayer;
        trackSelector = holder.trackSelector;

        // This first listener handles state changes, track changes and errors. It captures
        // newPlayer, so a restart or reload always targets the player built by this onStart call.
        app.playback.PlayerFactory.PlayerErrorListener listener = new app.playback.PlayerFactory.PlayerErrorListener() {

            @Override
            public void e(boolean playWhenReady, int playbackState) {
                // State 3 triggers onReady through its default-argument helper, and state 4 makes
                // the activity open "ended". Other states are ignored.
                if (playbackState == 3) {
                    BasePlayer.onReady$default(MediaPlayerController.this, false, 1, null);
                } else {
                    if (playbackState == 4) {
                        PlayerActivity playerActivity = state.activity;
                        playerActivity.openUrl("ended", true);
                    }
                }
            }

            @Override
            public void o(l0_2 groups, a7.k_2 selection) {
                // Uses the trackSelector field, not the holder, so after onStop clears the field
                // this callback does nothing.
                a7.i_2 selector = trackSelector;
                if (selector == null) {
                    return;
                }
                if (groups != currentFormat) {
                    a7.i_2.a_2 mappedInfo = selector.c;
                    if (mappedInfo != null) {
                        // a(2) and a(1) are each compared with 1 and produce the unsupported-video
                        // and unsupported-audio toasts, both followed by the try-other-codecs
                        // text.
                        if (mappedInfo.a(2) == 1) {
                            UiUtils ui = UiUtils.INSTANCE;
                            PlayerActivity playerActivity = state.activity;
                            ui.showToast(
                                    playerActivity,
                                    BaseApplication.getInstance().getString(
                                            R.string.video_unsupported) + ". " + BaseApplication.getInstance().getString(
                                            R.string.try_other_codecs),
                                    null);
                        }
                        if (mappedInfo.a(1) == 1) {
                            UiUtils ui2 = UiUtils.INSTANCE;
                            PlayerActivity playerActivity2 = state.activity;
                            ui2.showToast(
                                    playerActivity2,
                                    BaseApplication.getInstance().getString(
                                            R.string.audio_unsupported) + ". " + BaseApplication.getInstance().getString(
                                            R.string.try_other_codecs),
                                    null);
                        }
                    }

                    // Set whenever the groups change, even when the mapped info is null, so the
                    // next o call with the same object skips the checks.
                    currentFormat = groups;
                }
            }

            /**
             * Handles a player error: restarts or stops behind the live window, refreshes the URL
             * after an end of stream, retries with another stream type for unexpected content,
             * and otherwise shows an error message.
             * @param error the reported error
             * @param source the underlying cause, may be null
             */
            @Override
            public void reportError(Exception error, Throwable source) {
                // FILE is the only value this method uses. It is passed both to the EOF reload and
                // to the #EXTM3U retry.
                app.playback.PlayerFactory.StreamType type;

                type = app.playback.PlayerFactory.StreamType.FILE;

                boolean behindLiveWindow = false;
                // Walks the cause chain starting with error itself. A g6.b_2 anywhere in the chain
                // takes the first branch, and a null cause ends the walk.
                Throwable cause = error;
                while (true) {
                    if (cause == null) {
                        break;
                    } else if (cause instanceof g6.b_2) {
                        behindLiveWindow = true;
                        break;
                    } else {
                        cause = cause.getCause();
                    }
                }
                if (behindLiveWindow) {
                    // In playback mode 0 the same player is restarted through PlayerRestartTask.
                    // In any other mode the activity reopens with the reason "behind live window".
                    if (state.state == 0) {
                        // delay is always -1, so the post branch runs and the task reaches the
                        // main handler with no delay.
                        long delay = Integer.valueOf(-1).longValue();
                        PlayerRestartTask task = new PlayerRestartTask(
                                null,
                                null,
                                null,
                                newPlayer);
                        if (delay <= 0L) {
                            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                        } else {
                            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                        }
                    } else {
                        PlayerActivity playerActivity = state.activity;
                        playerActivity.openUrl("behind live window", true);

                    }
                    return;
                }
                // A reload happens only for an IOException caused by EOFException, in playback
                // mode 1, with an XtreamProvider whose useTimeshiftApi is set.
                if ((source instanceof IOException) && (((IOException) source).getCause() instanceof EOFException)) {

                    // The provider's useTimeshiftApi is switched off before the shift URL is
                    // rebuilt. A second EOF error for that provider therefore skips the reload and
                    // falls through to the error messages.
                    if (state.state == 1) {
                        BaseSource provider = PlaylistRepository.findPlayback(PlaylistRepository.instance,
                                state.channel,
                                false, 2);
                        if (provider instanceof XtreamProvider && ((XtreamProvider) provider).useTimeshiftApi) {
                            ((XtreamProvider) provider).useTimeshiftApi = false;

                            // A null shift URL also falls through to the HTTP and content checks
                            // below.
                            String url = PlayerSession.getShiftUrl$default(state, 0L, 1);

                            if (url != null) {
                                g6.q_2 ms = MediaSourceBuilder.build(MediaSourceBuilder.INSTANCE,
                                        state.activity,
                                        url,
                                        type,
                                        state.channel,
                                        null,
                                        null,
                                        null,
                                        112);

                                newPlayer.b(false);
                                newPlayer.a0(ms);
                                newPlayer.c();
                                newPlayer.b(true);
                                return;
                            }
                        }

                    }
                }
                // responseCode stays 0 for anything that is not a u_2.e_2, so the numeric checks
                // below only act on that type.
                boolean httpError = error instanceof u_2.e_2;
                u_2.e_2 invalidResponse;
                if (httpError) {
                    invalidResponse = (u_2.e_2) error;
                } else {
                    invalidResponse = null;
                }
                int responseCode = invalidResponse != null ? invalidResponse.f : 0;
                // A ConnectException source wins over any HTTP code and shows the not-reachable
                // text without a code.
                if ((source instanceof ConnectException)) {
                    PlayerActivity playerActivity = state.activity;
                    PlayerActivity.showError(playerActivity, BaseApplication.getInstance().getString(
                            R.string.error_stream_not_reachable_no_connect),
                            false, 2);
                    return;
                }
                // Codes 404, 405, 410, 500, 502 and 503 get the no-resource text after the code
                // from Dialogs.builderOf. 403 is not listed and reaches the forbidden check below,
                // and 301 passes both checks and continues.
                if (httpError && (
                        responseCode == 404 || responseCode == 405 || responseCode == 410
                                || responseCode == 500 || responseCode == 502
                                || responseCode == 503)) {
                    PlayerActivity playerActivity1 = state.activity;
                    StringBuilder sb = Dialogs.builderOf(responseCode, ' ');
                    sb.append(BaseApplication.getInstance().getString(
                            R.string.error_stream_not_reachable_no_resource));
                    PlayerActivity.showError(playerActivity1, sb.toString(), false, 2);
                    return;
                }
                if (httpError && responseCode >= 400) {
                    PlayerActivity playerActivity2 = state.activity;
                    StringBuilder sb2 = Dialogs.builderOf(responseCode, ' ');
                    sb2.append(BaseApplication.getInstance().getString(
                            R.string.error_stream_not_reachable_forbidden));
                    PlayerActivity.showError(playerActivity2, sb2.toString(), false, 2);
                    return;
                }
                // Only an h1_2 with a message enters here. Its message is searched for content
                // types in a fixed order (smooth streaming, RTSP, HLS, DASH), and the first hit
                // retries with that type through StreamTypeHandler.
                if (error instanceof h1_2
                        && error.getMessage() != null) {

                    StreamTypeHandler typeHandler = new StreamTypeHandler(newPlayer, MediaPlayerController.this);
                    app.playback.PlayerFactory.StreamType detected = null;

                    String message = error.getMessage();
                    if (message != null &&
                            StringsKt.contains(message, "application/vnd.ms-sstr+xml", false)) {
                        detected = app.playback.PlayerFactory.StreamType.SMOOTHSTREAM;
                    } else {
                        String message2 = error.getMessage();
                        if (message2 != null && StringsKt.contains(message2,
                                "application/x-rtsp", false)) {
                            detected = app.playback.PlayerFactory.StreamType.RTSP;
                        } else {
                            String message3 = error.getMessage();
                            if (message3 != null && StringsKt.contains(
                                    message3,
                                    "application/x-mpegURL",
                                    false))
                            {
                                detected = app.playback.PlayerFactory.StreamType.HLS;
                            } else {
                                String message4 = error.getMessage();
                                if (message4 != null && StringsKt.contains(
                                        message4,
                                        "application/dash+xml",
                                        false)) {
                                    detected = app.playback.PlayerFactory.StreamType.DASH;
                                }
                            }
                        }
                    }
                    if (detected != null) {
                        typeHandler.invoke(detected);
                        return;
                    }
                    // A message containing #EXTM3U retries as FILE. If nothing matched, the
                    // decoder branch is skipped and control reaches the generic handling at the
                    // end.
                    String message5 = error.getMessage();
                    if (message5 != null && StringsKt.contains(
                            message5, "#EXTM3U", false)) {
                        typeHandler.invoke(type);
                        return;
                    }
                } else if (source instanceof w5.m_2.a_2) {
                    w5.m_2.a_2 decoderError = (w5.m_2.a_2) source;
                    String msg;
                    if (decoderError.g == null && decoderError.getCause() instanceof w5.p_2.c_2) {
                        msg = "no device decoders";
                    } else {
                        w5.l_2 codecInfo = decoderError.g;
                        if (codecInfo == null && decoderError.f) {
                            msg = new StringBuilder("no secure decoder for ").append(decoderError.e).toString();
                        } else if (codecInfo == null) {
                            msg = new StringBuilder("no decoder for ").append(decoderError.e).toString();
                        } else {
                            StringBuilder builder = new StringBuilder("decoder failed init ");
                            String codecName = null;
                            w5.l_2 failedCodec = decoderError.g;
                            if (failedCodec != null) {
                                codecName = failedCodec.a;
                            }
                            msg = builder.append(codecName).toString();
                        }
                    }
                    PlayerActivity.showError(state.activity, msg, false, 2);
                    return;
                }
                // m0_2 errors are still shown to the user but are not passed to AnalyticsLogger.
                if (!(error instanceof m0_2)) {
                    AnalyticsLogger.logException(error);
                }
                PlayerActivity playerActivity3 = state.activity;
                // When a source is given, its message is shown instead of the error's.
                PlayerActivity.showError(playerActivity3, source == null ? error.getMessage()
                        : source.getMessage(), false, 2);
            }
        };
        // Registered on the player's d. The second listener below goes through T.
        newPlayer.d.R(listener);

        // Only c, A and f do work in this listener. The other callbacks are empty overrides.
        newPlayer.T(new b5.l1_2.e_2()  {

            @Override
            public void C() {
            }

            @Override
            public void a(int width, int height, int unappliedRotationDegrees,
                          float pixelWidthHeightRatio) {
            }

            @Override
            public void J(float volume) {
            }

            @Override
            public void N(int value) {
            }

            @Override
            public void U(boolean isPlaying) {
            }

            @Override
            public void W(k1_2 parameters) {
            }

            @Override
            public void d0(MediaMetadata metadata) {
            }

            @Override
            public void a0(y1 timeline, int reason) {
            }

            @Override
            public void V(int first, int second) {
            }

            @Override
            public void b(boolean isLoading) {
            }

            @Override
            public void E(x5.a_2 value) {
            }

            @Override
            public void e(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void l0(int value, boolean flag) {
            }

            @Override
            public void k(int value) {
            }

            @Override
            public void p(int mode) {
            }

            @Override
            public void m0(boolean enabled) {
            }

            @Override
            public void i(int value) {
            }

            @Override
            public void m(i1 item) {
            }

            /**
             * Shows the cues in the subtitle view when the subtitle setting is not negative.
             *
             * @param cues The current cues.
             */
            @Override
            public void c(List<q6.a_2> cues) {
                boolean value = false;
                // A SUBTITLES value below 0 skips setCues, so the view keeps whatever cues it last
                // received.
                int subtitleSetting = AppSettings.getInt$default(AppSettings.SUBTITLES, false, 1, null);
                if (subtitleSetting >= 0) {
                    value = true;
                }
                if (value) {
                    subtitleView.setCues(cues);
                }
            }

            @Override
            public void q(List list) {
            }

            @Override
            public void O(boolean flag, int value) {
            }

            @Override
            public void S(b5.l1_2.f_2 oldPosition, b5.l1_2.f_2 newPosition,
                          int reason) {
            }

            @Override
            public void F(MediaItem item, int reason) {
            }

            @Override
            public void x(b5.l1_2 source, b5.l1_2.d_2 events) {
            }

            @Override
            public void y(i1 item) {
            }

            @Override
            public void v(b5.l1_2.b_2 commands) {
            }

            @Override
            public void h(f5.a_2 value) {
            }

            @Override
            public void j(boolean flag) {
            }

            @Override
            public void z(boolean flag) {
            }

            @Override
            public void o(l0_2 groups, a7.k_2 selection) {
            }

            /**
             * Notifies the activity on the main thread.
             */
            @Override
            public void A() {
                MediaPlayerController controller = MediaPlayerController.this;
                // delay is -1, so the task is posted without delay. It carries this controller and
                // calls resumePlayback on the activity from the main handler.
                long delay = Integer.valueOf(-1).longValue();
                ActivityRetryTask task = new ActivityRetryTask(
                        null,
                        null,
                        null,
                        controller);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }

            }

            /**
             * Stores the new video size and derives the pixel aspect ratio as a fraction.
             *
             * @param props The video size.
             */
            @Override
            public void f(e7.r_2 props) {
                Objects.requireNonNull(props);
                Bundle bundle = new Bundle();
                bundle.putInt(e7.r_2.a(0), props.a);
                bundle.putInt(e7.r_2.a(1), props.b);
                bundle.putInt(e7.r_2.a(2), props.c);
                bundle.putFloat(e7.r_2.a(3), props.d);
                bundle.toString();
                // A zero or negative width or height leaves every size and ratio field unchanged
                // and skips updateLayout.
                if (props.a <= 0 ||
                        props.b <= 0) {
                    return;
                }
                MediaPlayerController controller = MediaPlayerController.this;
                controller.videoWidth = props.a;
                controller.videoHeight = props.b;
                // Searches denominators 1 to 49 for the first whose rounded numerator lies within
                // 0.01 of the ratio. 1.333 fails at 1/1 and 3/2 and stops at 4/3; 1.0 stops at
                // 1/1. With no match, sarNum and sarDen keep their old values.
                for (int i = 1; i < 50; i++) {
                    float pixelWidthHeightRatio = props.d;
                    int numerator = (int) (i * pixelWidthHeightRatio + 0.5);
                    if (Math.abs(
                            pixelWidthHeightRatio - (double) numerator / i)
                            < 0.01) {
                        controller.sarNum = numerator;
                        controller.sarDen = i;
                        break;
                    }
                }
                // All size fields are set before updateLayout runs.
                controller.visibleWidth = props.a;
                controller.visibleHeight = props.b;
                controller.updateLayout();

            }
        });

        // The player renders into the base class's surfaceView, whose holder came from the session
        // in the constructor.
        newPlayer.d0(surfaceView.getHolder().getSurface());

        // The session and connector exist only when the media session row (SYSTEM_OPTION) is on.
        // The notification also needs its row (NON_TV_OPTION, shown off TV), since it is bound to
        // the session token.
        if (AppSettings.getBoolean$default(AppSettings.SYSTEM_OPTION, false, 1, null)) {
            int sessionFlags = MediaSessionCompat.e;
            PlayerActivity activity = state.activity;
            String sId = BaseApplication.getInstance().getApplicationId();

            // The session is tagged with the application id and bound to the player activity.
            MediaSessionCompat session = new
                    MediaSessionCompat(activity, sId, null, null);
            i5.a_2 connector = new i5.a_2(session);

            // This and each later setter follow one pattern: write the field and call the refresh
            // method only when the value differs.
            if (connector.k != 5L) {
                connector.k = 5L;
                connector.c();
            }

            // An x_2 built with this controller and 2 is installed as connector field i, followed
            // by b().
            x_2 preparer = new x_2(this, 2);
            if (connector.i != preparer) {
                connector.i = preparer;
                connector.b();
            }
            // Stored only here, so without SYSTEM_OPTION both fields stay null and startPlayback
            // and onStop skip their session steps.
            mediaSession = session;
            mediaSessionConnector = connector;

            if (AppSettings.getBoolean$default(AppSettings.NON_TV_OPTION, false, 1, null)) {
                Context context = state.activity;
                String id = BaseApplication.getInstance().getApplicationId();
                NotificationDescriptionAdapter adapter = new
                        NotificationDescriptionAdapter(this);
                // A notification channel is created, with the application id as its id, the
                // menu_live text as its name and importance 2, only when h0_2.a is at least 26.
                if (h0_2.a >= 26) {
                    NotificationManager notificationService = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    Objects.requireNonNull(notificationService);
                    String name = context.getString(
                            R.string.menu_live);
                    notificationService.createNotificationChannel(
                            new NotificationChannel(id,
                            name, 2));
                }

                // Uses notification id 1337, the application id as channel and the
                // exo_notification drawables. The small icon is then replaced by tv_logo through
                // field G.
                b7.d_2 notifications = new b7.d_2(context, id,
                        1337, adapter, null, null,
                        R.drawable.exo_notification_small_icon,
                        R.drawable.exo_notification_play,
                        R.drawable.exo_notification_pause,
                        R.drawable.exo_notification_stop,
                        R.drawable.exo_notification_rewind,
                        R.drawable.exo_notification_fastforward,
                        R.drawable.exo_notification_previous,
                        R.drawable.exo_notification_next, null);
                b5.i_2 dispatcher = new b5.i_2(0L,
                        0L);

                if (notifications.s != dispatcher) {
                    notifications.s = dispatcher;
                    notifications.b();
                }
                if (notifications.G != R.drawable.tv_logo) {
                    notifications.G = R.drawable.tv_logo;
                    notifications.b();
                }
                // The flags w, x, y, z_3 and D are forced to false, each refreshing only if it was
                // true.
                if (notifications.w) {
                    notifications.w = false;
                    notifications.b();
                }
                if (notifications.x) {
                    notifications.x = false;
                    notifications.b();
                }
                if (notifications.y) {
                    notifications.y = false;
                    notifications.b();
                }
                if (notifications.z_3) {
                    notifications.z_3 = false;
                    notifications.b();
                }
                if (notifications.D) {
                    notifications.D = false;
                    notifications.b();
                }
                // The session token is compared through h0_2.a before it is assigned, so b() runs
                // only when it changes.
                MediaSessionCompat.Token sessionToken = session.b();
                if (!h0_2.a(notifications.v,
                        sessionToken)) {
                    notifications.v = sessionToken;
                    notifications.b();
                }
                // The player is attached after every setting is applied, and the notification is
                // then kept so onStop can detach it.
                notifications.d(newPlayer);
                notificationManager = notifications;
            }
        }
    }

    /**
     * Collects information about the current video and audio formats.
     * @return a {@link TrackConfig} object describing the current stream.
     */
    @Override
    public TrackConfig getTrackConfig() {
        Pair videoSize;
        u1_2 activePlayer = player;
        String pcmEncoding = null;
        // Formats are read once. Without a player, s and t are null and every format-derived field
        // comes out null.
        r0_2 videoFormat = activePlayer != null ? activePlayer.s : null;
        r0_2 audioFormat = activePlayer != null ? activePlayer.t : null;
        if (videoFormat == null) {
            videoSize = null;
        } else {
            // The video size pairs the format's u and v.
            videoSize = new Pair<>(videoFormat.u, videoFormat.v);
        }
        u1_2 currentPlayer = player;
        r0_2 currentAudio;
        Integer audioBitrate;
        if (currentPlayer != null && (currentAudio = currentPlayer.t) != null) {
            audioBitrate = currentAudio.C;
        } else {
            audioBitrate = null;
        }
        Integer videoBitrate =
                videoFormat != null ? Integer.valueOf(videoFormat.l) : null;
        Double videoFramerate;
        // Without a video format, the shared lastFrameRate is reported only when it is at least
        // 24. The 0 set by onStart and prepare becomes null, 25.0 is reported, and 12.0 is not.
        if (videoFormat != null) {
            videoFramerate = (double) videoFormat.w;
        } else {
            videoFramerate = MediaSourceBuilder.lastFrameRate;
            if (!(videoFramerate.doubleValue() >= 24.0)) {
                videoFramerate = null;
            }
        }
        // Track counts come from the session, which onReady fills.
        int audioTracks = state.audioIndex;
        int subtitleTracks = state.subtitleIndex;
        int videoTracks = state.trackIndex;

        e7.b_2 colorInfo;
        Integer colorTransfer;
        if (videoFormat != null && (colorInfo = videoFormat.B) != null) {
            colorTransfer = colorInfo.g;
        } else {
            colorTransfer = null;
        }
        // colorTransfer 3 maps to SDR, 6 to HDR and 7 to HGL. Anything else, or null, leaves the
        // label null.
        String videoHDR =
                colorTransfer != null && colorTransfer.intValue() == 3 ? "SDR"
                        : (colorTransfer != null && colorTransfer.intValue() == 6 ? "HDR"
                        : (colorTransfer != null && colorTransfer.intValue() == 7 ? "HGL" : null));
        Integer encoding;
        if (audioFormat != null) {
            encoding = audioFormat.E;
        } else {
            encoding = null;
        }
        // Encodings 3, 2 and 4 map to pcm8, pcm16 and pcmf. Other encodings, or no audio format,
        // report null.
        if (encoding != null && encoding.intValue() == 3) {
            pcmEncoding = "pcm8";
        } else if (encoding != null && encoding.intValue() == 2) {
            pcmEncoding = "pcm16";
        } else if (encoding != null && encoding.intValue() == 4) {
            pcmEncoding = "pcmf";
        }
        return new TrackConfig(videoSize,
                videoBitrate,
                videoFramerate,
                audioBitrate,
                Integer.valueOf(audioTracks),
                Integer.valueOf(subtitleTracks),
                Integer.valueOf(videoTracks),
                videoHDR,
                pcmEncoding);
    }

    /**
     * Toggles the volume of the player between muted and full.
     */
    @Override
    public void toggleMute() {
        u1_2 activePlayer = player;
        if (activePlayer == null) {
            return;
        }
        // Any volume above 0, including a restored 0.5, goes to 0. A muted player always returns
        // to 1.0, not to its earlier level.
        float volume = activePlayer.F;
        if (volume <= 0.0F) {

            activePlayer.f0(1.0f);
        } else {
            activePlayer.f0(0.0f);
        }
    }

    /**
     * Returns the position reported by the player as a percentage of the duration.
     *
     * @return The percentage, 100 for a zero duration, 0 if there is no player or a time is unknown.
     */
    @Override
    public int getBufferedPercent() {
        int percent = 0;
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            // The value is l() divided by getDuration(). Long.MIN_VALUE + 1 in either one counts
            // as an unknown time and gives 0.
            long position = activePlayer.l();
            long duration = activePlayer.getDuration();
            if (!(position == -9223372036854775807L)
                    && !(duration == -9223372036854775807L)) {
                // A zero duration gives 100. Otherwise, for example, 30000 of 120000 gives 25, and
                // the result is passed with bounds 0 and 100 to h0_2.i.
                percent = duration == 0 ? 100 : h0_2.i((int) (position * 100 / duration),
                        0, 100);
            }
        }

        return percent;
    }

    /**
     * Gets the current position of the player.
     * @return The current position of the player in milliseconds.
     */
    @Override
    public long getPosition() {
        u1_2 activePlayer = player;

        // The first call made while resumePosition is null and isDirectStream() holds stores the
        // current position, so later calls count from that point.
        long currentPosition = activePlayer != null ? activePlayer.getCurrentPosition() : 0L;
        if (resumePosition == null && isDirectStream()) {
            resumePosition = currentPosition;
        }
        Long resumePosition =
                this.resumePosition;
        long resumePositionValue = resumePosition != null ? resumePosition
                : 0L;
        // A new window object is filled by timeline.f for the index from r(), and its e() value is
        // the offset removed below.
        y1.b_2 window = new y1.b_2();
        u1_2 timelinePlayer = this.player;
        Integer windowIndex = null;
        y1 timeline = timelinePlayer != null ? timelinePlayer.B() : null;
        u1_2 indexPlayer = this.player;
        if (indexPlayer != null) {

            windowIndex = indexPlayer.r();
        }
        // When the current window of a non-empty timeline has a nonzero e(), that offset is also
        // removed. Position 90000, offset 60000 and resume 10000 give 20000.
        if (timeline != null && !timeline.q() && windowIndex != null) {
            long windowPosition = currentPosition - timeline.f(
                    windowIndex.intValue(),
                    window).e();
            if (windowPosition != currentPosition) {
                return windowPosition - resumePositionValue;
            }
        }
        return currentPosition - resumePositionValue;
    }

    /**
     * Returns the frame rate of the video format if it is above 1,
     * otherwise the last known frame rate.
     * @return the frame rate
     */
    @Override
    public double getFrameRate() {
        u1_2 activePlayer = player;
        if (activePlayer != null) {
            r0_2 avFormat = activePlayer.s;
            if (avFormat != null) {
                Number frameRate = avFormat.w;
                // A format rate of 1 or below, including 0, counts as unknown and falls back to
                // lastFrameRate, which may itself be 0.
                if (!(frameRate.floatValue() > 1.0f)) {
                    frameRate = null;
                }
                if (frameRate != null) {
                    return frameRate.floatValue();
                }
            }
        }
            return MediaSourceBuilder.lastFrameRate;
    }

    /**
     * Gets the current playback speed.
     * @return The playback speed, 1.0 if unknown.
     */
    @Override
    public double getSpeed() {
        k1_2 parameters;

        u1_2 activePlayer = player;
        if (activePlayer == null || (parameters = activePlayer.getPlaybackParameters()) == null) {
            return 1.0d;
        }
        return (double) parameters.a;
    }

    /** Get the tracks for the given track type.
     * @param trackType The type of tracks to retrieve.
     * @return A list of tracks for the given type.
     */
    @Override
    public List<TrackInfo> getTracks(int trackType) {
        // trackSelector may be null after onStop, and it is passed to PlayerFactory as it is.
        return app.playback.PlayerFactory.INSTANCE.buildTrackInfos(player,
                trackSelector, trackType);
    }

    /**
     * Gets the current state of the player.
     * @return 3, 2 or 4 for the matching player states, otherwise 1.
     */
    @Override
    public int getStatus() {
        int retValue;
        u1_2 activePlayer = player;
        // No player, or any state other than 2, 3 or 4, reports 1.
        Integer playbackState = activePlayer != null ? Integer.valueOf(activePlayer.h()) : null;
        if (playbackState != null && playbackState.intValue() == 3) {
            retValue = 3;
        } else if (playbackState != null && playbackState.intValue() == 2) {
            retValue = 2;
        } else if (playbackState != null && playbackState.intValue() == 4) {
            retValue = 4;
        } else {
            retValue = 1;
        }
        return retValue;
    }

    @Override
    public boolean isPaused() {
        u1_2 activePlayer = player;
        // Without a player this returns false, so a stopped controller does not count as paused.
        return activePlayer != null && !activePlayer.m();
    }
    /**
     * This method checks if a player is available.
     *
     * @return true if a player is available, false otherwise.
     */
    @Override
    public boolean isPrepared() {
        return player != null;
    }

    @Override
    public void resume() {
    }

    /**
     * This method seeks the player to the specified position.
     *
     * @param pos  The position to seek to in the current window.
     */
    @Override
    public void seekDirect(long pos) {
        u1_2 activePlayer = this.player;
        if (activePlayer != null) {
            // Seeks within the window index from D(). pos is passed unchanged, without adding back
            // resumePosition.
            int windowIndex = activePlayer.D();
            long position = pos;
            activePlayer.j(windowIndex, position);
        }
    }
}
