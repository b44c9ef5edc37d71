/*
 * Keeps the running totals of XZ index records that both the reader and the writer need. These are
 * padded block bytes, uncompressed bytes, encoded record bytes and the record count. From them it
 * derives the index padding and the padded index size. The subclass supplies the exception thrown
 * when a total overflows or exceeds the limit.
 */
package app.xz;

import org.tukaani.xz.common.Util;

import org.tukaani.xz.XZIOException;

public abstract class XzIndexBase {
    public final XZIOException error;
    public long blockSize = 0;
    public long uncompressedSize = 0;
    public long indexSize = 0;
    public long recordCount = 0;

    public XzIndexBase(XZIOException error) {
        this.error = error;
    }

    public void addRecord(long unpaddedSize, long uncompressedSize) throws XZIOException {
        // Rounds each unpadded size up to a multiple of 4; for example, 13 becomes 16.
        this.blockSize += (unpaddedSize + 3) & ~3;
        this.uncompressedSize += uncompressedSize;
        // A record's index cost is the encoded length of its two sizes.
        this.indexSize += Util.getVLISize(unpaddedSize) + Util.getVLISize(uncompressedSize);
        ++this.recordCount;

        // 17179869184 bytes = 16 GiB
        if (this.blockSize < 0 || this.uncompressedSize < 0 ||
                this.totalSize() > 17179869184L ||
                this.totalSize() + 12 + this.blockSize + 12 < 0)
            throw this.error;
    }

    public int indexPadding() {
        // Pads the count, one indicator byte, the records and a 4-byte CRC to a multiple of 4.
        // With one record costing 3 bytes the sum is 1 + 1 + 3 + 4 = 9, and (4 - 9) & 3 gives 3.
        return (int) ((4 - (Util.getVLISize(this.recordCount) + 1 + this.indexSize + 4)) & 3);
    }

    public long totalSize() {
        // The same sum rounded up to a multiple of 4, so 9 becomes 12.
        return (Util.getVLISize(this.recordCount) + 1 + this.indexSize + 4 + 3) & ~3;
    }
}
