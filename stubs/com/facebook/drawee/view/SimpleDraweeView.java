// Stand-in for com.facebook.drawee.view.SimpleDraweeView (Fresco, an AAR): shows the local image its request names, postprocessed; a remote one leaves the placeholder, which is empty.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;

public class SimpleDraweeView extends ImageView {
    private ImageRequest imageRequest;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the placeholder until the image is decoded; a later request replaces an earlier one. */
    public void setImageRequest(ImageRequest request) {
        imageRequest = request;
        setImageDrawable(null);
        if (request == null) {
            return;
        }
        Fresco.getImagePipeline().fetchDecodedImage(request, getWidth(), getHeight(), new ImagePipeline.Callback() {
            @Override
            public void onResult(ImageRequest decoded, Bitmap bitmap) {
                if (decoded == imageRequest && bitmap != null) {
                    setImageBitmap(bitmap);
                }
            }
        });
    }

    public void setController(DraweeController controller) {
        imageRequest = null;
        setImageDrawable(null);
        if (controller != null) {
            controller.open();
        }
    }
}
