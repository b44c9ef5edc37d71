// Stand-in for ExoPlayer 2.15's UnrecognizedInputFormatException (com.google.android.exoplayer2.source), R8 name g6.m0_2.
package g6;

import android.net.Uri;

/** No extractor could read the content at the URI. */
public final class m0_2 extends b5.h1_2 {
    public final Uri uri;

    public m0_2(String message, Uri uri) {
        super(message, null);
        this.uri = uri;
    }
}
