// Stand-in for ExoPlayer 2.15's SimpleExoPlayer (com.google.android.exoplayer2), R8 name b5.u1_2.
package b5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackInfo;

import java.util.concurrent.CopyOnWriteArraySet;

import g6.k0_2;

/**
 * The player the app builds: plays the item of the source it is given (see BasePlayer), maps the
 * tracks that the item declares onto its renderers through the track selector, and reports the
 * chosen video size and the first frame to its video listeners.
 */
public final class u1_2 extends BasePlayer {
    /** The inner player. */
    public final l0_2 d;
    /** The video format playing, or null. */
    public volatile r0_2 s;
    /** The audio format playing, or null. */
    public volatile r0_2 t;
    /** The volume, 0 to 1. */
    public volatile float F = 1.0F;
    /** The video listeners. */
    public final CopyOnWriteArraySet<e7.k_2> g = new CopyOnWriteArraySet<>();
    private final a7.i_2 trackSelector;
    private boolean firstFrameReported;
    private Surface surface;
    private SurfaceView surfaceView;
    private int surfaceWidth;
    private int surfaceHeight;

    public u1_2(b_2 builder) {
        BaseRenderer[] renderers = builder.renderersFactory.createRenderers(new Handler(Looper.getMainLooper()));
        this.d = new l0_2(this, renderers);
        this.trackSelector = builder.d != null ? builder.d : new a7.f_2(builder.context, new a7.a_2.b_2());
        trackSelector.init(() -> postOnMain(this::selectTracks));
    }

    /** stop */
    public void p(boolean reset) {
        stop(reset);
    }

    /** setPlayWhenReady */
    public void b(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** setMediaSource */
    public void a0(g6.q_2 mediaSource) {
        setMediaItem(mediaSource.getMediaItem());
    }

    /** prepare */
    public void c() {
        prepare();
    }

    /** getPlayWhenReady */
    public boolean m() {
        return getPlayWhenReady();
    }

    /** getPlaybackState */
    public int h() {
        return getPlaybackState();
    }

    /** release */
    public void X() {
        release();
        g.clear();
    }

    /** verifyApplicationThread: the stand-in may be called from any thread. */
    public void h0() {
    }

    /** setVolume */
    public void f0(float volume) {
        float clamped = Math.max(0.0F, Math.min(volume, 1.0F));
        F = clamped;
        post(listener -> {
            if (listener instanceof l1_2.e_2) {
                ((l1_2.e_2) listener).J(clamped);
            }
        });
    }

    /** getBufferedPosition: nothing loads ahead of the position. */
    public long l() {
        return getCurrentPosition();
    }

    /** getCurrentTimeline */
    public y1 B() {
        return new y1(getCurrentMediaItem() == null ? 0 : 1);
    }

    /** getCurrentPeriodIndex */
    public int r() {
        return 0;
    }

    /** getCurrentWindowIndex */
    public int D() {
        return 0;
    }

    /** seekTo in a window; there is only window 0. */
    public void j(int windowIndex, long positionMs) {
        seekTo(positionMs);
    }

    public k1_2 getPlaybackParameters() {
        return d.playbackParameters;
    }

    void notifyPlaybackParameters(k1_2 parameters) {
        post(listener -> listener.W(parameters));
    }

    /** addListener(Player.Listener): it hears the player's events and the video events. */
    public void T(l1_2.e_2 listener) {
        g.add(listener);
        addListener(listener);
    }

    /** addListener(Player.EventListener) */
    public void S(l1_2.c_2 listener) {
        addListener(listener);
    }

    /** setVideoSurface */
    public synchronized void d0(Surface surface) {
        this.surface = surface;
    }

    /** setVideoSurfaceView */
    public synchronized void e0(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surface = surfaceView == null ? null : surfaceView.getHolder().getSurface();
    }

    /** removeSurfaceCallbacks */
    public synchronized void Y() {
        surfaceView = null;
    }

    /** setVideoSurfaceInternal */
    public synchronized void c0(Surface surface) {
        this.surface = surface;
    }

    /** maybeNotifySurfaceSizeChanged */
    public synchronized void W(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            postOnMain(() -> {
                for (e7.k_2 listener : g) {
                    listener.V(width, height);
                }
            });
        }
    }

    @Override
    protected void onMediaItemChanged() {
        d.E = new PlaybackInfo(g6.l0_2.EMPTY);
        s = null;
        t = null;
        firstFrameReported = false;
    }

    @Override
    protected void onTracksReady(MediaItem item) {
        k0_2[] groups = new k0_2[item.tracks.size()];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = new k0_2(item.tracks.get(i));
        }
        d.E = new PlaybackInfo(new g6.l0_2(groups));
        selectTracks();
    }

    @Override
    protected void onPlaying() {
        if (s != null && !firstFrameReported) {
            firstFrameReported = true;
            postOnMain(() -> {
                for (e7.k_2 listener : g) {
                    listener.A();
                }
            });
        }
    }

    /** Picks the tracks again from the item's groups and tells the listeners. */
    private synchronized void selectTracks() {
        if (getCurrentMediaItem() == null || getPlaybackState() == 1) {
            return;
        }
        g6.l0_2 groups = d.E.h;
        a7.k_2 selection = trackSelector.selectTracks(d.d, groups);
        r0_2 video = null;
        r0_2 audio = null;
        for (int i = 0; i < d.d.length; i++) {
            int type = d.d[i].getTrackType();
            if (type == 2 && video == null) {
                video = selection.formats[i];
            } else if (type == 1 && audio == null) {
                audio = selection.formats[i];
            }
        }
        boolean sizeChanged = video != null && (s == null || s.u != video.u || s.v != video.v);
        s = video;
        t = audio;
        post(listener -> listener.o(groups, selection));
        if (sizeChanged) {
            e7.r_2 size = new e7.r_2(video.u, video.v, 0, video.y);
            postOnMain(() -> {
                for (e7.k_2 listener : g) {
                    listener.f(size);
                }
            });
        }
    }

    /** SimpleExoPlayer.Builder. */
    public static final class b_2 {
        final Context context;
        final m_2 renderersFactory;
        /** The track selector. */
        public a7.i_2 d;
        /** The load control. */
        public k_2 f;
        /** The bandwidth meter. */
        public c7.o_2 g;
        /** Whether build was called. */
        public boolean s;

        public b_2(Context context, m_2 renderersFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
        }
    }
}
