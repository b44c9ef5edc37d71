// Stand-in for ExoPlayer 2.15's VideoRendererEventListener (com.google.android.exoplayer2.video), R8 name e7.q_2.
package e7;

/** Hears of a video renderer; the stand-in renderer reports nothing. */
public interface q_2 {
}
