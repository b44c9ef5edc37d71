// Stand-in for libVLC's IMedia (org.videolan.libvlc.interfaces).
package org.videolan.libvlc.interfaces;

/** A media; here only its track types. */
public interface IMedia {

    /** One track of a media. */
    class Track {
        public static final int AUDIO = 0;
        public static final int VIDEO = 1;
        public static final int TEXT = 2;
        /** AUDIO, VIDEO or TEXT. */
        public final int type;
        public int bitrate;
        public String language;
        public String description;

        public Track(int type) {
            this.type = type;
        }
    }

    /** A video track. */
    class VideoTrack extends Track {
        public int width;
        public int height;
        public int frameRateNum;
        public int frameRateDen;

        public VideoTrack() {
            super(VIDEO);
        }
    }
}
