package app.launcher;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-looper handler of a player screen, which its activity pauses in onPause and resumes in
 * onResume. While paused, a due message is not run but put back in the queue a little later, so
 * the screen's periodic tasks wait for the resume and removeCallbacks still reaches them.
 */
public final class PlayerHandler extends Handler {
    /** How long a message that falls due while paused waits before it is checked again. */
    public static final long PAUSED_RETRY_MS = 250L;

    public final Activity activity;
    public volatile boolean paused;

    public PlayerHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (this.paused) {
            sendMessageDelayed(Message.obtain(msg), PAUSED_RETRY_MS);
            return;
        }
        super.dispatchMessage(msg);
    }
}
