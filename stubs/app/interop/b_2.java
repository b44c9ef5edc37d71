// Stand-in for a Play services service proxy (R8 name b_2, written in app.interop): Play services is not here.
package app.interop;

import android.os.IBinder;

/** The service of an {@link e_2} client, seen through a binder. */
public class b_2 extends e8.a_2 {
    public b_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Registers the listener held by holder with the service; no service runs here. */
    public void g0(t7.q_2 holder) {
        throw new IllegalStateException("not connected to Play services");
    }
}
