package androidx.fragment.app;

import strings.StringDecoder;

/**
 * Helpers that the obfuscator placed in a library package: a test of a name against two hidden
 * strings, and a three-part builder.
 */
public final class n_2 {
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
}
