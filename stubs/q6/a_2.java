// Stand-in for ExoPlayer 2.15's Cue (com.google.android.exoplayer2.text), R8 name q6.a_2.
package q6;

/** One subtitle cue; the stand-in players decode no subtitles, so none is made. */
public final class a_2 {
}
