package app.util;

/** XZ at the faster preset 2. */
public final class FastFormat extends CompressionFormat {
    public static final FastFormat INSTANCE = new FastFormat();

    private FastFormat() {
    }
}
