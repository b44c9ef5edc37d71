package app.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;

import app.scheduler.AppScheduler;

/**
 * Compresses and decompresses whole byte arrays in a {@link CompressionFormat}.
 */
public final class Compression {

    private Compression() {
    }

    public static byte[] compress(CompressionFormat format, byte[] data) {
        if (format instanceof PlainFormat || format instanceof MemoryFormat) {
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(32, data.length / 2));
        try {
            OutputStream stream = format instanceof GzipFormat
                    ? new GZIPOutputStream(out)
                    : new XZOutputStream(out, new LZMA2Options(format instanceof FastFormat ? 2 : 6));
            stream.write(data);
            stream.close();
        } catch (IOException e) {
            // Writing to memory fails only on a codec fault.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * The data as it was before {@link #compress}; null when it cannot be read. The data's own
     * magic bytes tell its format, so data written in an earlier format still reads.
     */
    public static byte[] decompress(CompressionFormat format, byte[] data) {
        try (InputStream in = FormatDetector.detect(new BufferedInputStream(new ByteArrayInputStream(data)))) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2 + 32);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            AppScheduler.INSTANCE.logError(e, null);
            return null;
        }
    }
}
