package app.util;

/** Uncompressed, written straight to the file. */
public final class PlainFormat extends CompressionFormat {
    public static final PlainFormat INSTANCE = new PlainFormat();

    private PlainFormat() {
    }
}
