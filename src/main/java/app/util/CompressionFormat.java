package app.util;

/**
 * How the app's stored data (backup files, settings exports) is compressed. This class itself is
 * the default, XZ at preset 6; the subclasses are the other formats. {@link #INSTANCE} is the
 * format the app writes with; reading detects the format from the data (see FormatDetector).
 */
public class CompressionFormat {
    public static final CompressionFormat INSTANCE = new CompressionFormat();

    protected CompressionFormat() {
    }
}
