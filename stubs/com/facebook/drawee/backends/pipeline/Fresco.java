// Stand-in for com.facebook.drawee.backends.pipeline.Fresco (Fresco, an AAR): holds the one image pipeline and hands out controller builders.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public final class Fresco {
    private static volatile ImagePipeline imagePipeline;

    private Fresco() {
    }

    /** A null config gives the defaults; the drawee config is not used by this stand-in. */
    public static void initialize(Context context, ImagePipelineConfig config, Object draweeConfig) {
        imagePipeline = new ImagePipeline(context, config);
    }

    public static ImagePipeline getImagePipeline() {
        return imagePipeline;
    }

    public static p2.c_2 newDraweeControllerBuilder() {
        return new p2.c_2();
    }
}
