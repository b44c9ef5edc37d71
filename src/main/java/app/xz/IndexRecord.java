package app.xz;

/**
 * One Block's entry in an XZ Index: its unpadded and its uncompressed size.
 */
public final class IndexRecord {
    public final long unpaddedSize;
    public final long uncompressedSize;

    public IndexRecord(long unpaddedSize, long uncompressedSize) {
        this.unpaddedSize = unpaddedSize;
        this.uncompressedSize = uncompressedSize;
    }
}
