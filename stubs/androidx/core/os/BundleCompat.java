// Stand-in for androidx.core.os.BundleCompat (core, an AAR): binder values in a Bundle, on the platform's own method.
package androidx.core.os;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleCompat {
    private BundleCompat() {
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
