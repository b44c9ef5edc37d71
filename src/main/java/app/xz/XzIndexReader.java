package app.xz;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import kc.d_2;
import kc.x_2;

import lc.a_2;
import lc.c_2;
import lc.e_2;

public class XzIndexReader extends XzIndexBase {

    public c_2 digest;

    public XzIndexReader()  {
        super(new d_2());
        // Falls back to a_2 only when constructing e_2 throws NoSuchAlgorithmException.
        try {
            digest = new e_2();
        } catch (NoSuchAlgorithmException e) {
            digest = new a_2();
        }
    }


    @Override
    public void addRecord(long unpaddedSize, long uncompressedSize) throws x_2 {
        super.addRecord(unpaddedSize, uncompressedSize);
        // Both sizes go to digest as 16 bytes, big-endian by ByteBuffer default. verifyFrom
        // compares this result with the one from the records it reads.
        final ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(unpaddedSize);
        buffer.putLong(uncompressedSize);
        byte[] bytes = buffer.array();
        digest.c(bytes, 0, bytes.length);
    }


    public void verifyFrom(InputStream in) throws IOException {
        final CRC32 crc32 = new CRC32();
        // The CRC covers the indicator byte, which is not read here, so it is fed in first.
        crc32.update(0x00);
        final CheckedInputStream inChecked = new CheckedInputStream(in, crc32);

        long count = mc.a_2.Q(inChecked);
        if (count != recordCount)
            throw new d_2("XZ Block Header or the start of XZ Index is corrupt");

        // Records from the stream are summed in a second index in the same way. Its totals and
        // digest must equal those gathered from the blocks.
        final XzIndexReader verIndex = new XzIndexReader();
        for (long i = 0; i < count; ++i) {
            long unpaddedSize = mc.a_2.Q(inChecked);
            long uncompressedSize = mc.a_2.Q(inChecked);
            try {
                verIndex.addRecord(unpaddedSize, uncompressedSize);
            } catch (x_2 ex) {
                throw new d_2("XZ Index is corrupt");
            }

            // Stops at the first record that pushes any running total past the expected one,
            // before reading further.
            if (verIndex.blockSize > blockSize || verIndex.uncompressedSize > this.uncompressedSize ||
                    verIndex.indexSize > indexSize)
                throw new d_2("XZ Index is corrupt");
        }

        if (verIndex.blockSize != blockSize || verIndex.uncompressedSize != uncompressedSize ||
                verIndex.indexSize != indexSize || !Arrays.equals(verIndex.digest.a(), digest.a()))
            throw new d_2("XZ Index is corrupt");

        DataInputStream inData = new DataInputStream(inChecked);
        // Padding must be all zero bytes.
        for (int i = indexPadding(); i > 0; --i)
            if (inData.readUnsignedByte() != 0x00)
                throw new d_2("XZ Index is corrupt");

        // Taken before the stored CRC is read, so those four bytes are excluded. They are compared
        // least significant byte first.
        final long value = crc32.getValue();
        for (int i = 0; i < 4; ++i)
            if (((value >>> i * 8) & 0xFF) != inData.readUnsignedByte())
                throw new d_2("XZ Index is corrupt");

    }
}
