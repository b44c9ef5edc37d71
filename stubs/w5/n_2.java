// Stand-in for ExoPlayer 2.15's MediaCodecSelector (com.google.android.exoplayer2.mediacodec), R8 name w5.n_2.
package w5;

/** Chooses the codecs for a format; the stand-in players choose none. */
public interface n_2 {
}
