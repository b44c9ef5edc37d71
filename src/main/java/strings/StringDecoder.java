// Stand-in for the app's string decoder: it decodes nothing and returns the key written in digits.
package strings;

/**
 * The app keeps its literal strings hidden behind numeric keys. This stand-in does not reveal
 * them: each key comes back as its decimal digits ({@code -123} for {@code -123L}), so that
 * distinct keys stay distinct strings.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long key) {
        return Long.toString(key);
    }
}
