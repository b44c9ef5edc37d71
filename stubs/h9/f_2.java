// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (Material Components, an AAR; written obfuscated as h9.f_2): a filled shape whose shadow follows its elevation.
package h9;

import android.graphics.drawable.GradientDrawable;

public class f_2 extends GradientDrawable {
    /** The drawable's state; the app reads and writes it directly. */
    public final b_2 e = new b_2();

    public f_2() {
    }

    /** Takes the elevation into account again after e has changed [updateZ]. */
    public void x() {
        invalidateSelf();
    }

    /** MaterialShapeDrawable.MaterialShapeDrawableState (written obfuscated as b_2). */
    public static final class b_2 {
        /** The elevation overlay, or null. */
        public y8.a_2 b;
        /** The elevation of the parents. */
        public float n;
        /** The elevation. */
        public float o;
    }
}
