// Stand-in for com.facebook.imagepipeline.request.ImageRequest (Fresco, an AAR): an image's URI, its postprocessor and the size to decode it for.
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;

public final class ImageRequest {
    /** How far a fetch may go; this stand-in always decodes the image. */
    public enum RequestLevel {
        FULL_FETCH
    }

    private final Uri sourceUri;
    private final l3.a_2 postprocessor;
    private final ResizeOptions resizeOptions;

    public ImageRequest(Uri sourceUri, l3.a_2 postprocessor, ResizeOptions resizeOptions) {
        this.sourceUri = sourceUri;
        this.postprocessor = postprocessor;
        this.resizeOptions = resizeOptions;
    }

    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : new ImageRequest(uri, null, null);
    }

    public static ImageRequest fromUri(String uri) {
        return uri == null || uri.length() == 0 ? null : fromUri(Uri.parse(uri));
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public l3.a_2 getPostprocessor() {
        return postprocessor;
    }

    /** Null when the image is decoded for its view's size. */
    public ResizeOptions getResizeOptions() {
        return resizeOptions;
    }
}
