package state;

import java.lang.ref.WeakReference;

import app.core.VodPlayerController;

/**
 * The launch data of the VOD item on screen, which VodPlayActivity.onCreate publishes; held
 * weakly so that it never keeps the activity alive. Nothing in the code reads it yet.
 */
public final class VodSession {
    public static WeakReference<VodPlayerController.VodInfo> current;

    private VodSession() {
    }
}
