// Stand-in for androidx.cardview.widget.CardViewDelegate (cardview, an AAR; written obfuscated as o.b_2): the card a CardView implementation works on.
package o;

import android.graphics.drawable.Drawable;

public interface b_2 {
    /** Sets the padding the shadow needs [setShadowPadding]. */
    void a(int left, int top, int right, int bottom);

    /** [getPreventCornerOverlap] */
    boolean b();

    /** [getUseCompatPadding] */
    boolean c();

    /** [getCardBackground] */
    Drawable d();
}
