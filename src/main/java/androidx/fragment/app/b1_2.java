package androidx.fragment.app;

import strings.StringDecoder;

/**
 * String-building helpers that the obfuscator placed in a library package: a builder started
 * with a decoded string, and a three-part join.
 */
public final class b1_2 {
    private b1_2() {
    }

    /** A builder that starts with the string behind the key. */
    public static StringBuilder d(long key) {
        return new StringBuilder(StringDecoder.decode(key));
    }

    /** The three parts joined, the number in the middle. */
    public static String b(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
