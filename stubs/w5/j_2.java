// Stand-in for ExoPlayer 2.15's MediaCodecAdapter (com.google.android.exoplayer2.mediacodec), R8 name w5.j_2.
package w5;

/** A codec that a renderer decodes with; the stand-in players open none. */
public interface j_2 {
}
