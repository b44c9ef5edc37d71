// Stand-in for com.facebook.imagepipeline.request.ImageRequestBuilder (Fresco, an AAR; R8 name l3.c_2): builds an image request with a postprocessor and resize options.
package l3;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;

public final class c_2 {
    private final Uri sourceUri;
    /** The postprocessor. */
    public a_2 j;
    public ResizeOptions resizeOptions;

    private c_2(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    /** Starts a builder for the image at the URI. */
    public static c_2 c(Uri sourceUri) {
        return new c_2(sourceUri);
    }

    /** Starts a builder with everything the request holds. */
    public static c_2 fromRequest(ImageRequest request) {
        c_2 builder = new c_2(request.getSourceUri());
        builder.j = request.getPostprocessor();
        builder.resizeOptions = request.getResizeOptions();
        return builder;
    }

    /** Builds the request. */
    public ImageRequest a() {
        return new ImageRequest(sourceUri, j, resizeOptions);
    }
}
