// Stand-in for androidx.core.view.GravityCompat (core, an AAR): the platform's relative gravities.
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int END = Gravity.END;

    private GravityCompat() {
    }
}
