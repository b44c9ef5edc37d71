/*
 * Builds an XZ index from block sizes added in order and writes it to a stream. addRecord updates
 * the base totals and keeps each size pair. writeTo emits the 0x00 indicator, the record count,
 * each pair as VLIs, zero padding and finally the CRC32, low byte first.
 */
package app.xz;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;

import org.tukaani.xz.XZIOException;
import org.tukaani.xz.common.EncoderUtil;

public class XzIndexWriter extends XzIndexBase {

    /**
     * Holds the size pairs in the order they were added, which is the order writeTo writes them.
     */
    public final ArrayList<IndexRecord> records = new ArrayList<>();

    public XzIndexWriter() {
        super(new XZIOException("XZ Stream or its Index has grown too big"));
    }

    @Override
    public void addRecord(long unpaddedSize, long uncompressedSize) throws XZIOException {
        super.addRecord(unpaddedSize, uncompressedSize);
        records.add(new IndexRecord(unpaddedSize, uncompressedSize));
    }

    public void writeTo(OutputStream out) {
        try {
            final CRC32 crc32 = new CRC32();
            CheckedOutputStream outChecked = new CheckedOutputStream(out, crc32);

            // The indicator byte goes through the checked stream, so it is included in the CRC.
            outChecked.write(0x00);
            EncoderUtil.encodeVLI(outChecked, recordCount);

            for (IndexRecord record : records) {
                EncoderUtil.encodeVLI(outChecked, record.unpaddedSize);
                EncoderUtil.encodeVLI(outChecked, record.uncompressedSize);
            }

            for (int i = indexPadding(); i > 0; --i)
                outChecked.write(0x00);

            final long value = crc32.getValue();
            for (int i = 0; i < 4; ++i)
                out.write((byte) (value >>> i * 8));
        } catch (IOException e) {
            // I/O errors propagate unchecked, the method declares no exceptions
            throw XzIndexWriter.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the checked exception is rethrown as it is. The
     * return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
