// Stand-in for Play services' CastStateListener (com.google.android.gms.cast.framework).
package com.google.android.gms.cast.framework;

/** Hears when the cast state changes. */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
