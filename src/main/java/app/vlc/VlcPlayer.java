/*
 * Drives playback through LibVLC for a PlayerSession, mapping LibVLC's MediaPlayer onto the
 * BasePlayer operations. The constructor hides the session's other renderers and starts loading
 * LibVLC asynchronously. It also reuses or creates a video surface and a second surface for
 * subtitles. prepareUrl builds a new MediaPlayer, attaches the surfaces and queues the swap as a
 * PlayTask; onEvent then tracks buffering, pause and end state from LibVLC callbacks. Most methods
 * copy the volatile mediaPlayer field into a local and skip their work when it is null, because
 * loading, swapping and onStop can clear or replace it.
 */
package app.vlc;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import app.data.TaskExecutor;
import app.display.PlayerSession;
import app.launch.AnalyticsLogger;
import app.launch.BasePlayer;
import app.launch.PlaylistRepository;
import tracks.TrackConfig;
import app.info.TrackInfo;
import app.settings.AppSettings;
import app.sync.UiUtils;
import app.ui.MiscUtils;
import app.scheduler.AppScheduler;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;

import studio.daldefen.ottnavigator.PlayerActivity;

import vlc.VlcLoader;


import app.coroutines.AppUtils;

/**
 * Acts as the event listener of each player built in prepareUrl, and as the vout callback and
 * layout listener once views are attached.
 */
public final class VlcPlayer extends BasePlayer implements MediaPlayer.EventListener, IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {
    /**
     * Holds the last buffering percentage from LibVLC, truncated to int; getBufferedPercent
     * returns it, and it is compared with 100 to choose state2.
     */
    public int buffering;
    // Player state: 1 = idle, 2 = buffering, 3 = ready, 4 = ended
    public int state2;
    /**
     * Set by Paused events and markPaused(true), cleared by Playing events and markPaused(false);
     * read by isPaused.
     */
    public boolean paused;
    /**
     * markPaused(true) pauses only while this is true; prepareUrl sets it to true before LibVLC
     * sends any PausableChanged event.
     */
    public boolean pausable;
    public final SurfaceView s;
    public LibVLC libVlc;
    /**
     * Volatile because queued tasks such as PlayTask replace it while other methods read it;
     * readers mostly copy it to a local so the check and the call see the same player.
     */
    public volatile MediaPlayer mediaPlayer;

    /**
     * Leaves only this player's views in use: held surfaces are released first, then the subtitle
     * views, the video view and the content view are hidden.
     */
    public VlcPlayer(PlayerSession session){
        super(session, frameOf(session), surfaceOf(session));
        PlayerSession.Views views = session.views.getValue();
        views.releaseAllSurfaces();
        views.subtitleView.setVisibility(View.GONE);
        views.sysSubtitleView.setVisibility(View.GONE);
        VideoView videoView = views.videoView;
        if (videoView != null) videoView.setVisibility(View.GONE);
        View extraView = views.contentView;
        if (extraView != null) extraView.setVisibility(View.GONE);
        // LibVLC loads asynchronously. Until the callback runs, libVlc is null and prepareUrl,
        // seekDirect and loadUrl return early. The callback only creates a player if none exists yet.
        VlcLoader.INSTANCE.withInstance(session.activity, AppSettings.getInt$default(AppSettings.vlcInitMode, false, 1, null),
                AppSettings.getInt$default(AppSettings.vlcInitOptions, false, 1, null), vlc -> {
            // The callback's argument is cast without a check, so it must be a LibVLC instance or
            // null.
            libVlc = (LibVLC) vlc;
            if(mediaPlayer == null && libVlc != null) mediaPlayer = new MediaPlayer(libVlc);
            return Unit.INSTANCE;
        });
        // Separate surface on top of the video for subtitles
        PlayerSession.Views subtitleViews = session.views.getValue();
        WeakReference<SurfaceView> subtitleRef = subtitleViews.secondarySurfaceRef;
        SurfaceView subtitleSurface;
        // An absent or cleared weak reference means there is no surface to reuse, so a new
        // full-size, centred one is added to the container and remembered.
        if (subtitleRef == null || (subtitleSurface = subtitleRef.get()) == null) {
            subtitleSurface = new SurfaceView(subtitleViews.activity);
            FrameLayout container = subtitleViews.surfaceHolder;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            container.addView(subtitleSurface, params);
            subtitleViews.secondarySurfaceRef = new WeakReference<>(subtitleSurface);
        }
        s = subtitleSurface;
        // Starts idle until LibVLC reports buffering or playback.
        state2 = 1;
    }

    @Override
    public final void onSurfacesCreated(IVLCVout x) {}

    @Override
    public final void onSurfacesDestroyed(IVLCVout x) {}

    @Override
    public final void onEvent(MediaPlayer.Event e){
        // Maps LibVLC events onto state2, paused, pausable and buffering; event types without a
        // case pass through the switch untouched.
        switch (e.type){
            case MediaPlayer.Event.ESAdded:
            case MediaPlayer.Event.ESDeleted: {
                e.getEsChangedType();
                break;
            }
            case MediaPlayer.Event.Playing: {
                state2 = 3;
                paused = false;
                break;
            }
            case MediaPlayer.Event.SeekableChanged: {
                e.getSeekable();
                break;
            }
            case MediaPlayer.Event.PausableChanged: {
                pausable = e.getPausable();
                break;
            }
            case MediaPlayer.Event.Buffering: {
                buffering = (int) e.getBuffering();
                // E.g. a Buffering event of 47.5 stores 47 and sets state 2 (buffering); only 100
                // or more counts as ready (3).
                state2 = buffering >= 100 ? 3 : 2;
                break;
            }
            case MediaPlayer.Event.Paused: {
                paused = true;
                break;
            }
            case MediaPlayer.Event.EncounteredError: {
                // On error the current player is stopped but not released, and the activity shows
                // its error; state2 keeps its value.
                final MediaPlayer x = mediaPlayer;
                if (x != null) {
                    x.stop();
                }
                PlayerActivity.showError(state.activity, null, false, 2);
                break;
            }
            case MediaPlayer.Event.EndReached: {
                state2 = 4;
                // End of media is passed to the activity by opening the literal URL "ended".
                state.activity.openUrl("ended", true);
                break;
            }
            case MediaPlayer.Event.Vout: {
                // Video output marks the player ready; the tracks are selected by the refresh task on
                // the main thread. Because delay is -1, it is posted with no delay.
                onReady(false);
                AppScheduler scheduler = AppScheduler.INSTANCE;
                long delay = Integer.valueOf(-1).longValue();
                TrackRefreshTask task = new TrackRefreshTask(null, null, null, this);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
                break;
            }
        }
    }

    @Override
    public final void onNewVideoLayout(IVLCVout x, int a, int b, int c, int d, int e, int f) {
        // A 0x0 layout carries no size, so it is skipped and the last real dimensions are kept; a
        // layout with only one zero side still passes.
        if(a == b && a == 0) return;
        // Values arrive in LibVLC's order: coded size, visible size, then the sample aspect ratio
        // numerator and denominator. updateLayout then lays the view out again.
        videoWidth = a;
        videoHeight = b;
        visibleWidth = c;
        visibleHeight = d;
        sarNum = e;
        sarDen = f;
        updateLayout();
    }

    @Override
    public final boolean prepareUrl(String u){
        // Returns false while LibVLC is still loading, so the caller knows nothing was prepared.
        if(libVlc == null) return false;
        var p1 = mediaPlayer;
        // Clearing the field first means controls called before PlayTask runs find no player,
        // instead of acting on the player about to be stopped.
        mediaPlayer = null;
        var p2 = new MediaPlayer(libVlc);
        try {
            p2.setEventListener(this);
            final IVLCVout v = p2.getVLCVout();
            // A vout that already reports attached views is left as it is.
            if (!v.areViewsAttached()) {
                v.setVideoView(surfaceView);
                // The subtitle surface is drawn above the video surface with a transparent format,
                // so only subtitle pixels cover the picture.
                s.setZOrderMediaOverlay(true);
                s.getHolder().setFormat(PixelFormat.TRANSPARENT);
                // A negative subtitleRenderMode leaves LibVLC without a subtitle surface.
                if(AppSettings.getInt$default(AppSettings.subtitleRenderMode, false, 1, null) >= 0) v.setSubtitlesView(s);
                // The window size is the stored display size passed through MiscUtils.toPixels.
                v.setWindowSize(MiscUtils.toPixels(displayWidth), MiscUtils.toPixels(displayHeight));
                v.addCallback(this);
                v.attachViews(this);
            }
        } catch(Exception ex){AnalyticsLogger.logException(ex);}
        pausable = true;
        // The old player is stopped and released and the new one started inside PlayTask on the
        // queue, so this method returns before playback begins.
        postToPlayerThread(new PlayTask(p1, this, p2, u));
        return true;
    }

    @Override
    public final void markPaused(boolean x){
        super.markPaused(x);
        if(x) {
            if(pausable) {
                final MediaPlayer p = mediaPlayer;
                if (p != null) p.pause();
                paused = true;
            }
        }
        else {
            final MediaPlayer p = mediaPlayer;
            if (p != null) p.play();
            paused = false;
        }
    }

    @Override
    public final void seekDirect(long x){
        if(libVlc == null) return;
        final MediaPlayer p = mediaPlayer;
        // The requested time is shifted back by the session's shift: with shiftMs 5000,
        // seekDirect(65000) sets the player to 60000 ms.
        if(p != null) p.setTime(x - state.shiftMs);
    }

    @Override
    public final void restoreVolume(){
        final MediaPlayer p;
        if((p = mediaPlayer) == null) return;
        TaskExecutor.INSTANCE.getClass();
        // Unlike PlayTask, this applies the stored level without checking fineTuneVolume,
        // defaulting to 100.
        p.setVolume(TaskExecutor.networkTask.getInt("121", 100));
    }

    @Override
    public final void toggleMute(){
        final MediaPlayer p;
        if((p = mediaPlayer) == null) return;
        // Unmuting always returns to full volume 100, not to the level in use before muting.
        if(p.getVolume() == 0) p.setVolume(100);
        else p.setVolume(0);
    }

    @Override
    public final void loadUrl(String url){
        if(libVlc == null) return;
        // Reuses the current player rather than building a new one as prepareUrl does; each step
        // rereads the field in case it changed between calls.
        final MediaPlayer p = mediaPlayer;
        if(p != null) p.stop();
        final MediaPlayer p1 = mediaPlayer;
        if(p1 != null) p1.setMedia(new Media(libVlc, Uri.parse(url)));
        final MediaPlayer p2 = mediaPlayer;
        if(p2 != null) p2.play();
    }

    // Track types: 1 = audio, 2 = video, 3 = subtitles
    @Override
    public final void selectTrack(int x, int v){
        // Other types are ignored; v is passed to LibVLC as a track id, such as the ids listed by
        // getTracks.
        switch(x) {
            case 1: {
                final MediaPlayer p = mediaPlayer;
                if(p != null) p.setAudioTrack(v);
                break;
            }
            case 2: {
                final MediaPlayer p = mediaPlayer;
                if(p != null) p.setVideoTrack(v);
                break;
            }
            case 3: {
                final MediaPlayer p = mediaPlayer;
                if(p != null) p.setSpuTrack(v);
                break;
            }
        }
    }

    @Override
    public final void setDelay(long v){
        final MediaPlayer p = mediaPlayer;
        // Milliseconds are converted to LibVLC's microseconds, so 250 becomes 250000.
        // getAudioShift converts back.
        if(p != null) p.setAudioDelay(v * 1000L);
    }

    @Override
    public final void setRate(double v){
        final MediaPlayer p = mediaPlayer;
        // The rate is narrowed to float for LibVLC; 1.5 plays at one and a half times normal
        // speed.
        if(p != null) p.setRate((float)v);
    }

    @Override
    public final void release(){
        // Only stops playback; the field keeps its player and nothing is released here.
        final MediaPlayer p = mediaPlayer;
        if(p != null) p.stop();
    }

    @Override
    public final TrackConfig getTrackConfig(){
        final MediaPlayer p = mediaPlayer;
        final IMedia.Track d;
        // The bitrate is null when there is no player or no current video track.
        if(p != null) d = p.getCurrentVideoTrack();
        else d = null;
        // 392 marks the arguments left at their defaults
        return new TrackConfig(new Pair<>(visibleWidth, visibleHeight), d != null ? Integer.valueOf(d.bitrate) : null, getFrameRate(),
                null, state.audioIndex, state.subtitleIndex, state.trackIndex,
                null, null, 392);
    }

    @Override
    public final boolean isPrepared(){
        // True as soon as a player exists, including the empty one created by the loader callback
        // or onStart, before any media is set.
        return mediaPlayer != null;
    }

    @Override
    public final boolean prepare(PlayerSession v){
        // Builds a user agent from the channel's playback source and "VLC/" plus the LibVLC
        // version, and gives it to LibVLC. It then warns if the source has a referrer that this
        // player cannot send. It always returns true.
        final var s = PlaylistRepository.findPlayback(PlaylistRepository.instance, v.channel, false, 2);
        String version = VlcLoader.abiOverride;
        // After the first successful lookup, the version is cached in VlcLoader.abiOverride. If
        // the lookup throws, nothing is cached and the string gets "VLC/null".
        if (version == null) {
            try {
                version = LibVLC.version();
                VlcLoader.abiOverride = version;
            } catch (Exception ex) {
                version = null;
            }
        }
        final var u = com.facebook.imageutils.c_2.r(s, null, null, v.channel, "VLC/" + version);
        final LibVLC l = libVlc;
        // LibVLC gets the text before the first space as the application name and the full string
        // as the HTTP user agent; with no space, the whole string is used for both. This is
        // applied only once LibVLC is loaded.
        if(l != null) l.setUserAgent(StringsKt.substringBefore(u, ' ', u), u);
        final var source = PlaylistRepository.findPlayback(PlaylistRepository.instance, v.channel, false, 2);
        // The toast appears only when trimOrNull returns a referrer for the channel.
        if(AppUtils.trimOrNull(source != null ? source.getReferer(v.channel) : null) != null)
            UiUtils.INSTANCE.showToast(v.activity, "codec does not support http referrer", null);
        return true;
    }

    /**
     * Wraps the task in a QueuedTask and hands it to TaskExecutor with 10 as the delay argument.
     */
    public final void postToPlayerThread(Function0<Unit> task){
        TaskExecutor executor = TaskExecutor.INSTANCE;
        QueuedTask queued = new QueuedTask(task);
        executor.postDelayedTask(10, queued);
    }

    @Override
    public final long getAudioShift(){
        final MediaPlayer p = mediaPlayer;
        // LibVLC reports microseconds, so integer division turns 250000 back into 250 ms; without
        // a player the shift is 0.
        return (p != null ? p.getAudioDelay() : 0L) / 1000L;
    }

    @Override
    public final int getBufferedPercent(){
        return buffering;
    }

    @Override
    public final long getPosition(){
        final MediaPlayer p = mediaPlayer;
        return p != null ? p.getTime() : 0;
    }

    @Override
    public final double getFrameRate(){
        final MediaPlayer p = mediaPlayer;
        final IMedia.VideoTrack t = p != null ? p.getCurrentVideoTrack() : null;
        // E.g. 30000/1001 gives about 29.97; a missing track or a zero or negative part returns -1
        // as an unknown rate.
        if(t != null && t.frameRateDen > 0 && t.frameRateNum > 0) return (double)t.frameRateNum / t.frameRateDen;
        return -1.0;
    }

    @Override
    public final double getSpeed(){
        final MediaPlayer p = mediaPlayer;
        // Without a player the speed reads as normal, 1.0.
        return p != null ? p.getRate() : 1.0;
    }

    @Override
    public final List<TrackInfo> getTracks(int v){
        // Each LibVLC track description becomes a TrackInfo with its id and name. An unknown type,
        // no player or a null array gives an empty list, never null.
        List<TrackInfo> x = null;
        final MediaPlayer p = mediaPlayer;
        switch(v){
            case 1: {
                if (p != null) {
                    final var d = p.getAudioTracks();
                    if(d != null){
                        var l = new ArrayList<TrackInfo>(d.length);
                        for(var i : d) l.add(new TrackInfo(i.id, i.name, null, null, 12));
                        x = CollectionsKt.toList(l);
                    }
                }
                break;
            }
            case 2: {
                if (p != null) {
                    final var d = p.getVideoTracks();
                    if(d != null){
                        var l = new ArrayList<TrackInfo>(d.length);
                        for(var i : d) l.add(new TrackInfo(i.id, i.name, null, null, 12));
                        x = CollectionsKt.toList(l);
                    }
                }
                break;
            }
            case 3: {
                if (p != null) {
                    final var d = p.getSpuTracks();
                    if(d != null){
                        var l = new ArrayList<TrackInfo>(d.length);
                        for(var i : d) l.add(new TrackInfo(i.id, i.name, null, null, 12));
                        x = CollectionsKt.toList(l);
                    }
                }
                break;
            }
        }
        return x == null ? EmptyList.INSTANCE : x;
    }

    @Override
    public final int getStatus(){
        return state2;
    }

    @Override
    public final boolean isPaused(){
        return paused;
    }

    @Override
    public final void startPlayback(boolean z){
        // Unless z forces it, a player that is already playing is left alone and the base class is
        // not called.
        if(!z){
            final MediaPlayer current = mediaPlayer;
            if(current != null && current.isPlaying()) return;
        }
        super.startPlayback(z);
        final MediaPlayer p = mediaPlayer;
        if(p != null) p.play();
    }

    @Override
    public final void resume(){
        // The field is read when the queued task runs, not when resume is called.
        Function0<Unit> x = () -> {
            final MediaPlayer p = mediaPlayer;
            if (p != null) {
                p.play();
            }
            return Unit.INSTANCE;
        };
        postToPlayerThread(x);
    }

    @Override
    public final void onStart(){
        // Recreates an empty player after onStop cleared it, once LibVLC has loaded.
        if(mediaPlayer == null && libVlc != null){
            mediaPlayer = new MediaPlayer(libVlc);
        }
    }

    @Override
    public final void onStop(){
        final MediaPlayer p = mediaPlayer;
        // Views and the callback are detached and the field is cleared before stopping, so other
        // methods see no player. The stopped player is then handed to a ReleaseTask on the queue.
        if(p != null){
            IVLCVout v = p.getVLCVout();
            v.detachViews();
            v.removeCallback(this);
            mediaPlayer = null;
            p.stop();
            postToPlayerThread(new ReleaseTask(p));
        }
    }

    private static FrameLayout frameOf(PlayerSession session) {
        return session.views.getValue().surfaceHolder;
    }

    // Reuses the session's video surface or adds a new one to the container
    private static SurfaceView surfaceOf(PlayerSession session) {
        PlayerSession.Views views = session.views.getValue();
        WeakReference<SurfaceView> ref = views.surfaceRef;
        SurfaceView view;
        // Same reuse-or-create rule as the subtitle surface in the constructor, keyed on
        // surfaceRef instead.
        if (ref == null || (view = ref.get()) == null) {
            view = new SurfaceView(views.activity);
            FrameLayout container = views.surfaceHolder;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            container.addView(view, params);
            views.surfaceRef = new WeakReference<>(view);
        }
        return view;
    }
}
