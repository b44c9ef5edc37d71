// Stand-in for Play services' Cast service proxy (com.google.android.gms.cast.internal), R8 name n7.f_2.
package n7;

import android.os.IBinder;

/** The Cast service seen through a binder. */
public class f_2 extends e8.a_2 {
    public f_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
