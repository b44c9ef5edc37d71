// Stand-in for com.facebook.drawee.view.SimpleDraweeView (Fresco, an AAR): shows the local image its request or controller names, postprocessed; a remote one leaves the placeholder, which is empty.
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
    private DraweeController controller;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the placeholder until the image is decoded; a later request replaces an earlier one. */
    public void setImageRequest(ImageRequest request) {
        closeController();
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

    /** The controller's images replace the placeholder; an earlier controller is closed. */
    public void setController(DraweeController newController) {
        closeController();
        imageRequest = null;
        setImageDrawable(null);
        controller = newController;
        if (newController != null) {
            newController.open(this);
        }
    }

    private void closeController() {
        if (controller != null) {
            controller.close();
            controller = null;
        }
    }
}
