// Stand-in for com.facebook.imagepipeline.image.CloseableBitmap (Fresco, an AAR): a decoded image held as a bitmap.
package com.facebook.imagepipeline.image;

import android.graphics.Bitmap;

public class CloseableBitmap extends CloseableImage {
    private volatile Bitmap bitmap;

    public CloseableBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap, or null once closed. */
    public Bitmap getUnderlyingBitmap() {
        return bitmap;
    }

    /** Lets go of the bitmap; it is not recycled, as the pipeline's memory cache may still hold it. */
    @Override
    public void close() {
        bitmap = null;
    }
}
