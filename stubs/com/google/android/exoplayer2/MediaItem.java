// Stand-in for ExoPlayer 2.15's MediaItem (com.google.android.exoplayer2), also written as b5.w0.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import b5.r0_2;

/**
 * What a player is given: a URI, a MIME type and metadata. An item may also declare the tracks it
 * carries and where it ends; the stand-in players report those, since they decode nothing.
 */
public final class MediaItem {
    public final Uri uri;
    public final String mimeType;
    public final MediaMetadata mediaMetadata;
    public final List<r0_2> tracks;
    public final long clipEndPositionMs;

    MediaItem(Builder builder) {
        this.uri = builder.uri;
        this.mimeType = builder.mimeType;
        this.mediaMetadata = builder.mediaMetadata;
        this.tracks = builder.tracks;
        this.clipEndPositionMs = builder.clipEndPositionMs;
    }

    /** The declared end, or BasePlayer.TIME_UNSET for an item that plays on like a live stream. */
    long durationMs() {
        return clipEndPositionMs == Long.MIN_VALUE ? BasePlayer.TIME_UNSET : clipEndPositionMs;
    }

    public static final class Builder {
        private Uri uri;
        private String mimeType;
        private MediaMetadata mediaMetadata = new MediaMetadata.Builder().build();
        private List<r0_2> tracks = Collections.emptyList();
        private long clipEndPositionMs = Long.MIN_VALUE;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        /** The tracks the item carries, as a decoder would find them. */
        public Builder setTracks(r0_2... tracks) {
            this.tracks = Collections.unmodifiableList(Arrays.asList(tracks.clone()));
            return this;
        }

        /** Where the item ends, in milliseconds. */
        public Builder setClipEndPositionMs(long clipEndPositionMs) {
            this.clipEndPositionMs = clipEndPositionMs;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(this);
        }
    }
}
