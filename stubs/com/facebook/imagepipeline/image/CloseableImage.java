// Stand-in for com.facebook.imagepipeline.image.CloseableImage (Fresco, an AAR): a decoded image that can be closed.
package com.facebook.imagepipeline.image;

import java.io.Closeable;

public abstract class CloseableImage implements Closeable {
    @Override
    public abstract void close();
}
