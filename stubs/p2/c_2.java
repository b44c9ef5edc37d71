// Stand-in for com.facebook.drawee.controller.AbstractDraweeControllerBuilder (Fresco, an AAR; R8 name p2.c_2): builds a controller from a data source supplier.
package p2;

import com.facebook.drawee.interfaces.DraweeController;

public final class c_2 {
    /** The data source supplier. */
    public h2.i_2<b2.a_2<i3.b_2>> f;

    /** Builds the controller. */
    public DraweeController a() {
        return new DraweeController(f);
    }
}
