package androidx.fragment.app;

import org.videolan.libvlc.interfaces.IVLCVout;

import app.settings.AppSettings;
import strings.StringDecoder;

/**
 * Helpers that the obfuscator placed in a library package: a test of a name against two hidden
 * strings, a test of a setting's text, a three-part builder, and the video layout listener that
 * the VLC adapter attaches its views with.
 */
public final class n_2 {
    /** Takes VLC's new video layouts and leaves the surface as the adapter laid it out. */
    public static final IVLCVout.OnNewVideoLayoutListener e = new IVLCVout.OnNewVideoLayoutListener() {
        @Override
        public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight,
                int sarNum, int sarDen) {
        }
    };

    private n_2() {
    }

    /** Whether the text equals the string behind either key. */
    public static boolean f(long keyA, long keyB, String text) {
        return StringDecoder.decode(keyA).equals(text) || StringDecoder.decode(keyB).equals(text);
    }

    /** A builder holding the three parts, the number in the middle, to append more to. */
    public static StringBuilder d(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** Whether the setting's text, read with the given default-argument mask, equals the value. */
    public static boolean b(AppSettings entry, boolean alternate, int mask, Object marker, String value) {
        return value.equals(AppSettings.getString$default(entry, alternate, mask, marker));
    }
}
