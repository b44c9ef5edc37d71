/*
 * Checks a stored XZ index against the blocks seen during decoding. Each block's sizes go through
 * addRecord, which updates the base totals and hashes the size pair into digest. verifyFrom then
 * reads the index from a stream and rebuilds a second reader from its records. It compares the
 * count, the totals and the digests, then checks the zero padding and the trailing CRC32. Every
 * addRecord call must come before verifyFrom. The indicator byte is not read from the stream; it
 * is counted in the CRC by seeding it with 0x00.
 */
package app.xz;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.XZIOException;

import org.tukaani.xz.check.Check;
import org.tukaani.xz.check.SHA256;
import org.tukaani.xz.common.DecoderUtil;

public class XzIndexReader extends XzIndexBase {

    public Check digest;

    public XzIndexReader()  {
        super(new CorruptedInputException());
        // Falls back to org.tukaani.xz.check.CRC32 only when constructing SHA256 throws NoSuchAlgorithmException.
        try {
            digest = new SHA256();
        } catch (NoSuchAlgorithmException e) {
            digest = new org.tukaani.xz.check.CRC32();
        }
    }


    @Override
    public void addRecord(long unpaddedSize, long uncompressedSize) throws XZIOException {
        super.addRecord(unpaddedSize, uncompressedSize);
        // Hashes the two sizes as 16 big-endian bytes, so equal totals from different records
        // still give different digests.
        final ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(unpaddedSize);
        buffer.putLong(uncompressedSize);
        byte[] bytes = buffer.array();
        digest.update(bytes, 0, bytes.length);
    }


    public void verifyFrom(InputStream in) throws IOException {
        final CRC32 crc32 = new CRC32();
        crc32.update(0x00);
        final CheckedInputStream inChecked = new CheckedInputStream(in, crc32);

        long count = DecoderUtil.decodeVLI(inChecked);
        if (count != recordCount)
            throw new CorruptedInputException("XZ Block Header or the start of XZ Index is corrupt");

        // Prefix sums from the stream are checked after every record, so an index that already
        // exceeds a total is rejected before the rest is read.
        final XzIndexReader verIndex = new XzIndexReader();
        for (long i = 0; i < count; ++i) {
            long unpaddedSize = DecoderUtil.decodeVLI(inChecked);
            long uncompressedSize = DecoderUtil.decodeVLI(inChecked);
            try {
                verIndex.addRecord(unpaddedSize, uncompressedSize);
            } catch (XZIOException ex) {
                throw new CorruptedInputException("XZ Index is corrupt");
            }

            if (verIndex.blockSize > blockSize || verIndex.uncompressedSize > this.uncompressedSize ||
                    verIndex.indexSize > indexSize)
                throw new CorruptedInputException("XZ Index is corrupt");
        }

        // Matching totals alone are not enough. For example, records (100, 200) and (300, 400) sum
        // the same as (300, 200) and (100, 400), but their digests differ.
        if (verIndex.blockSize != blockSize || verIndex.uncompressedSize != uncompressedSize ||
                verIndex.indexSize != indexSize || !Arrays.equals(verIndex.digest.finish(), digest.finish()))
            throw new CorruptedInputException("XZ Index is corrupt");

        DataInputStream inData = new DataInputStream(inChecked);
        // Padding is read through the checked stream, so it is included in the CRC and must be all
        // zero.
        for (int i = indexPadding(); i > 0; --i)
            if (inData.readUnsignedByte() != 0x00)
                throw new CorruptedInputException("XZ Index is corrupt");

        // The CRC value is taken before its own four bytes are read, and those bytes are compared
        // low byte first.
        final long value = crc32.getValue();
        for (int i = 0; i < 4; ++i)
            if (((value >>> i * 8) & 0xFF) != inData.readUnsignedByte())
                throw new CorruptedInputException("XZ Index is corrupt");

    }
}
