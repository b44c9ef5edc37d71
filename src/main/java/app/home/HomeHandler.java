package app.home;

import android.os.Handler;
import android.os.Looper;

/**
 * The home screen's handler on the main thread, where its delayed steps are posted.
 */
public final class HomeHandler extends Handler {
    public HomeHandler() {
        super(Looper.getMainLooper());
    }
}
