// Stand-in for ExoPlayer 2.15's Metadata (com.google.android.exoplayer2.metadata), R8 name x5.a_2.
package x5;

/** Timed metadata of a stream; the stand-in players read none. */
public final class a_2 {
}
