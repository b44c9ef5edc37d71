// Stand-in for ExoPlayer 2.15's Format (com.google.android.exoplayer2), R8 name b5.r0_2.
package b5;

/** One track of a media item. Unknown values are -1 (Format.NO_VALUE) or null. */
public final class r0_2 {
    /** The id. */
    public String e;
    /** The label. */
    public String f;
    /** The language. */
    public String g;
    /** The bitrate in bits per second. */
    public int l = -1;
    /** The sample MIME type, such as video/avc, audio/mp4a-latm or text/vtt. */
    public String p;
    /** The width. */
    public int u = -1;
    /** The height. */
    public int v = -1;
    /** The frame rate. */
    public float w = -1.0F;
    /** The pixel width-to-height ratio. */
    public float y = 1.0F;
    /** The colour information. */
    public e7.b_2 B;
    /** The channel count. */
    public int C = -1;
    /** The PCM encoding. */
    public int E = -1;

    /** The track type that the sample MIME type names: 1 audio, 2 video, 3 text, -1 unknown. */
    public int trackType() {
        if (p == null) {
            return -1;
        }
        if (p.startsWith("video/")) {
            return 2;
        }
        if (p.startsWith("audio/")) {
            return 1;
        }
        if (p.startsWith("text/") || p.equals("application/x-subrip") || p.equals("application/ttml+xml")
                || p.equals("application/cea-608") || p.equals("application/cea-708") || p.equals("application/pgs")
                || p.equals("application/dvbsubs")) {
            return 3;
        }
        return -1;
    }

    /** Format.Builder. */
    public static final class b_2 {
        private final r0_2 format = new r0_2();

        /** setId */
        public b_2 b(int id) {
            format.e = Integer.toString(id);
            return this;
        }
    }
}
