// Stand-in for com.facebook.imagepipeline.common.ResizeOptions (Fresco, an AAR): the size an image is decoded for.
package com.facebook.imagepipeline.common;

public final class ResizeOptions {
    public final int width;
    public final int height;

    public ResizeOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
