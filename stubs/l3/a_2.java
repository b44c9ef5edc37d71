// Stand-in for com.facebook.imagepipeline.request.BasePostprocessor (Fresco, an AAR; R8 name l3.a_2): changes a decoded bitmap before it is shown.
package l3;

import android.graphics.Bitmap;

public abstract class a_2 {
    /** Changes the mutable bitmap in place; the base leaves it as decoded. */
    public void process(Bitmap bitmap) {
    }

    /** The postprocessor's cache key; without one the processed image is not cached. */
    public r1.c_2 c() {
        return null;
    }
}
