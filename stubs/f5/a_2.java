// Stand-in for ExoPlayer 2.15's DeviceInfo (com.google.android.exoplayer2.device), R8 name f5.a_2.
package f5;

/** Where the sound of a player goes. */
public final class a_2 {
}
