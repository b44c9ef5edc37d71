package app.util;

/** Uncompressed, built in memory and written in one go. */
public final class MemoryFormat extends CompressionFormat {
    public static final MemoryFormat INSTANCE = new MemoryFormat();

    private MemoryFormat() {
    }
}
