// Stand-in for Play services' CastContext (com.google.android.gms.cast.framework), R8 name j7.b_2: finds no device, as there is no network.
package j7;

import android.content.Context;

import com.google.android.gms.cast.framework.CastStateListener;

import java.util.concurrent.CopyOnWriteArraySet;

/** The app's cast context. Its state stays 1 (no devices available). */
public final class b_2 {
    private static b_2 instance;
    private final CopyOnWriteArraySet<CastStateListener> listeners = new CopyOnWriteArraySet<>();

    private b_2() {
    }

    /** getSharedInstance */
    public static synchronized b_2 d(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** addCastStateListener */
    public void a(CastStateListener listener) {
        listeners.add(listener);
    }

    /** getCastState: 1 no devices, 2 not connected, 3 connecting, 4 connected. */
    public int b() {
        return 1;
    }
}
