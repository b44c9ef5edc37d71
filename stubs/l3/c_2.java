// Stand-in for com.facebook.imagepipeline.request.ImageRequestBuilder (Fresco, an AAR; R8 name l3.c_2): builds an image request with a postprocessor.
package l3;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

public final class c_2 {
    private final Uri sourceUri;
    /** The postprocessor. */
    public a_2 j;

    private c_2(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    /** Starts a builder for the image at the URI. */
    public static c_2 c(Uri sourceUri) {
        return new c_2(sourceUri);
    }

    /** Builds the request. */
    public ImageRequest a() {
        return new ImageRequest(sourceUri, j);
    }
}
