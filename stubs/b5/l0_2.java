// Stand-in for ExoPlayer 2.15's ExoPlayerImpl (com.google.android.exoplayer2), R8 name b5.l0_2.
package b5;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlaybackInfo;

/** The inner parts of a player that its owner reaches through SimpleExoPlayer.d. */
public final class l0_2 {
    private final u1_2 player;
    /** The seek parameters. */
    public t1_2 A = t1_2.DEFAULT;
    /** The internal player, which takes messages. */
    public final ExoPlayerImplInternal h = new ExoPlayerImplInternal();
    /** The renderers. */
    public final BaseRenderer[] d;
    /** What the player found in the current item. */
    public volatile PlaybackInfo E = new PlaybackInfo(g6.l0_2.EMPTY);
    volatile k1_2 playbackParameters = k1_2.DEFAULT;

    l0_2(u1_2 player, BaseRenderer[] renderers) {
        this.player = player;
        this.d = renderers;
    }

    /** addListener */
    public void R(l1_2.c_2 listener) {
        player.addListener(listener);
    }

    public void setPlaybackParameters(k1_2 parameters) {
        playbackParameters = parameters;
        player.setSpeed(parameters.a);
        player.notifyPlaybackParameters(parameters);
    }
}
