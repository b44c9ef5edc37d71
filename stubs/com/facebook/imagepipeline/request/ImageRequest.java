// Stand-in for com.facebook.imagepipeline.request.ImageRequest (Fresco, an AAR): an image's URI and its postprocessor.
package com.facebook.imagepipeline.request;

import android.net.Uri;

public final class ImageRequest {
    private final Uri sourceUri;
    private final l3.a_2 postprocessor;

    public ImageRequest(Uri sourceUri, l3.a_2 postprocessor) {
        this.sourceUri = sourceUri;
        this.postprocessor = postprocessor;
    }

    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : new ImageRequest(uri, null);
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
}
