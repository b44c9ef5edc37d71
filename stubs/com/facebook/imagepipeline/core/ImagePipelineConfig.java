// Stand-in for com.facebook.imagepipeline.core.ImagePipelineConfig (Fresco, an AAR): the pipeline's settings.
package com.facebook.imagepipeline.core;

import android.content.Context;

public final class ImagePipelineConfig {
    final boolean downsampleEnabled;

    private ImagePipelineConfig(Builder builder) {
        this.downsampleEnabled = builder.downsampleEnabled;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private boolean downsampleEnabled;

        private Builder() {
        }

        /** With downsampling on, a local image is decoded at no more than twice its view's size. */
        public Builder setDownsampleEnabled(boolean downsampleEnabled) {
            this.downsampleEnabled = downsampleEnabled;
            return this;
        }

        public ImagePipelineConfig build() {
            return new ImagePipelineConfig(this);
        }
    }
}
