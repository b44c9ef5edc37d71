// Stand-in for androidx.core.content.res.ResourcesCompat (core, an AAR; written obfuscated as b0.f_2): reads a font resource.
package b0;

import android.content.Context;
import android.graphics.Typeface;

public final class f_2 {
    private f_2() {
    }

    /** The font with the resource id [getFont]. */
    public static Typeface a(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
