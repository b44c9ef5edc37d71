package app.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.tukaani.xz.XZInputStream;

/**
 * Opens stored data in whatever format it was written: XZ and GZIP are told by their magic bytes,
 * anything else is read as it is.
 */
public final class FormatDetector {
    private static final byte[] XZ_MAGIC = {(byte) 0xFD, '7', 'z', 'X', 'Z', 0};
    private static final byte[] GZIP_MAGIC = {0x1F, (byte) 0x8B};

    private FormatDetector() {
    }

    /** The decompressing stream over input, or null when input holds no data. */
    public static InputStream detect(BufferedInputStream input) throws IOException {
        input.mark(XZ_MAGIC.length);
        byte[] head = new byte[XZ_MAGIC.length];
        int read = 0;
        while (read < head.length) {
            int n = input.read(head, read, head.length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        input.reset();
        if (read == 0) {
            return null;
        }
        if (startsWith(head, read, XZ_MAGIC)) {
            return new XZInputStream(input);
        }
        if (startsWith(head, read, GZIP_MAGIC)) {
            return new GZIPInputStream(input);
        }
        return input;
    }

    private static boolean startsWith(byte[] head, int length, byte[] magic) {
        if (length < magic.length) {
            return false;
        }
        for (int i = 0; i < magic.length; i++) {
            if (head[i] != magic[i]) {
                return false;
            }
        }
        return true;
    }
}
