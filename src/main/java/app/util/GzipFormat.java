package app.util;

/** GZIP. */
public final class GzipFormat extends CompressionFormat {
    public static final GzipFormat INSTANCE = new GzipFormat();

    private GzipFormat() {
    }
}
