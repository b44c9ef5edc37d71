/*
 * Persists and loads keyed records as files named key + ".data" in the app files directory. save
 * sends the writer callback's output, compressed as CompressionFormat.INSTANCE selects, into a
 * temp file. It moves that file over the target only when writing succeeded. restore detects the
 * file's format, opens a MessagePack unpacker on it and gives the reader callback an ObjectReader.
 * pendingKeys links the two: a key stays listed while it is being saved, so a second save of it
 * returns at once and a restore of it is skipped.
 */
package app.backup;

import app.core.BaseApplication;
import app.util.CompressionFormat;
import app.util.FastFormat;
import app.util.FormatDetector;
import app.util.GzipFormat;
import app.util.MemoryFormat;
import app.util.ObjectReader;
import app.util.PlainFormat;
import kotlin.jvm.functions.Function1;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.core.MessagePack;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;

public final class BackupStore {
    public static final BackupStore INSTANCE = new BackupStore();

    public static final class DefaultTag extends TagHolder {
        public static final DefaultTag DEFAULT = new DefaultTag();

        public DefaultTag() {
            super("f_vodhid");
        }
    }

    public static class TagHolder {
        public final String tag;

        public TagHolder(String tag) {
            this.tag = tag;
        }
    }

    // Keys whose file is being written right now; reads of these keys are skipped.
    public static final CopyOnWriteArrayList<String> pendingKeys = new CopyOnWriteArrayList<>();

    /**
     * Returns true only if the key was listed. save calls this in its finally block, so the key is
     * freed even when writing fails.
     */
    public final boolean release(String key) {
        return pendingKeys.remove(key);
    }

    // Writes the file with the configured compression; failures are ignored and the key is always released.
    public static final void save(BackupStore store, String key, final Function1 writer) {
        // addIfAbsent is atomic, so of two concurrent saves of one key only the first proceeds.
        // The second returns without writing or waiting.
        if (!pendingKeys.addIfAbsent(key)) {
            return;
        }
        File target = new File(BaseApplication.getInstance().getFilesDir(), key + ".data");
        // Writing to a separate .tmp file leaves the existing .data file untouched until the new
        // content is complete.
        File tmp = new File(BaseApplication.getInstance().getFilesDir(), key + ".data.tmp");
        boolean written = false;
        try (FileOutputStream fos = new FileOutputStream(tmp)) {
            CompressionFormat format = CompressionFormat.INSTANCE;
            StreamWriterAdapter adapter = new StreamWriterAdapter(writer);
            if (format instanceof PlainFormat) {
                adapter.invoke(fos);
            } else if (format instanceof GzipFormat) {
                // The GZIP and XZ streams close before written is set, so their trailers reach fos
                // before the write counts as successful.
                try (GZIPOutputStream gos = new GZIPOutputStream(fos)) {
                    adapter.invoke(gos);
                }
            } else if (format instanceof MemoryFormat) {
                // The whole output is buffered before it is written, so a writer failure
                // writes nothing to the file.
                ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
                adapter.invoke(baos);
                fos.write(baos.toByteArray());
            } else {
                // FastFormat uses LZMA2 preset 2 and every other format reaching this branch uses
                // preset 6; the higher preset trades speed for smaller output.
                LZMA2Options config = new LZMA2Options(format instanceof FastFormat ? 2 : 6);
                try (XZOutputStream dos = new XZOutputStream(fos, config)) {
                    adapter.invoke(dos);
                }
            }
            written = true;
        } catch (Exception ignore) {
            written = false;
        } finally {
            // After a failed write or a failed rename the temp file is deleted, so no partial file
            // remains and the previous target is kept.
            if (!written || !tmp.renameTo(target)) {
                tmp.delete();
            }
            store.release(key);
        }
    }

    public static final void restore(BackupStore store, String key, final Function1 reader) {
        // A key still in pendingKeys is being saved, so restore returns without calling reader.
        if (pendingKeys.contains(key)) {
            return;
        }
        try (FileInputStream fis = new FileInputStream(new File(BaseApplication.getInstance().getFilesDir(), key + ".data"));
             BufferedInputStream bis = new BufferedInputStream(fis);
             InputStream din = FormatDetector.detect(bis)) {
            // A null from FormatDetector.detect ends the restore without calling reader.
            if (din == null) return;
            try (MessageUnpacker pk = MessagePack.newDefaultUnpacker(din)) {
                // A missing file, or any exception from the unpacker or the reader, is swallowed
                // by the catch below; callers only notice that their target stayed unfilled.
                reader.invoke(new ObjectReader(pk));
            }
        } catch (Exception ignore) {
        }
    }
}
