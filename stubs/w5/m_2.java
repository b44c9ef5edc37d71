// Stand-in for ExoPlayer 2.15's MediaCodecRenderer (com.google.android.exoplayer2.mediacodec), R8 name w5.m_2.
package w5;

/** Renders through a codec; the stand-in keeps only its error for a codec that cannot start. */
public final class m_2 {

    /** MediaCodecRenderer.DecoderInitializationException. */
    public static final class a_2 extends Exception {
        /** The MIME type. */
        public final String e;
        /** Whether a secure decoder was needed. */
        public final boolean f;
        /** The codec that failed, or null when none was found. */
        public final l_2 g;

        public a_2(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, l_2 codecInfo) {
            super(message, cause);
            this.e = mimeType;
            this.f = secureDecoderRequired;
            this.g = codecInfo;
        }
    }
}
