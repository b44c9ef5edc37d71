package e;

/**
 * The app's table of hex digits, which the obfuscator merged with Kotlin helpers: index i holds
 * the lower-case digit of the value i.
 */
public final class a_2 {
    public static final char[] k = "0123456789abcdef".toCharArray();

    private a_2() {
    }
}
