// Stand-in for Play services' BaseGmsClient (com.google.android.gms.common.internal), R8 name t7.c_2: Play services is not here, so no client connects.
package t7;

import android.os.IInterface;

/** A client of a Play services service. */
public abstract class c_2 {
    private IInterface service;

    /** getService: throws while the client is not connected, which without Play services is always. */
    public final synchronized IInterface w() {
        if (service == null) {
            throw new IllegalStateException("not connected to Play services");
        }
        return service;
    }
}
