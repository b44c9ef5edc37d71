// Stand-in for ExoPlayer 2.15's MediaMetadata (com.google.android.exoplayer2), also written as b5.z0_2.
package com.google.android.exoplayer2;

/** The title shown for a media item. */
public final class MediaMetadata {
    public final CharSequence title;

    MediaMetadata(Builder builder) {
        this.title = builder.title;
    }

    public static final class Builder {
        private CharSequence title;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
