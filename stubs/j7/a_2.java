// Stand-in for Play services' CastButtonFactory (com.google.android.gms.cast.framework), R8 name j7.a_2.
package j7;

import android.content.Context;
import android.view.View;

/** Sets up a cast button; with no device found, the button has no route to offer and is left disabled. */
public final class a_2 {
    /** setUpMediaRouteButton */
    public static void a(Context context, View mediaRouteButton) {
        mediaRouteButton.setEnabled(b_2.d(context).b() != 1);
    }
}
