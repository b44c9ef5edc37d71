package o1;

import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;

/**
 * The listener the app gives its cast player, placed in a short package by the obfuscator. The
 * app asks the player whether a cast session is available each time it starts playback, so the
 * listener has nothing to do when one starts or ends.
 */
public final class a_2 implements SessionAvailabilityListener {

    @Override
    public void onCastSessionAvailable() {
    }

    @Override
    public void onCastSessionUnavailable() {
    }
}
