package app.backup;

import app.core.BaseApplication;
import app.model.Channel2;
import app.scheduler.AppScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The channel lists the loader falls back on while a provider does not answer: one file per
 * playlist entry (its index cache, which PlaylistRepository.remove deletes with the entry) and one
 * of the whole store. Both hold the channels in Java serialization in the app's cache folder.
 */
public final class ChannelBackup {

    private ChannelBackup() {
    }

    /** One backup file in the cache folder. */
    public static final class Reader {
        public final String fileName;

        /** The backup of the playlist entry with the given id. */
        public Reader(int id) {
            this(new CacheNames.IndexCacheName(id));
        }

        public Reader(CacheNames.CacheName name) {
            this.fileName = name.fileName;
        }

        public final File getFile() {
            return new File(BaseApplication.getInstance().getCacheDir(), this.fileName);
        }

        /** The stored channels; empty when there is no backup or it cannot be read. */
        public final ArrayList<Channel2> read() {
            File file = getFile();
            if (!file.isFile()) {
                return new ArrayList<>();
            }
            try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                return (ArrayList<Channel2>) in.readObject();
            } catch (Exception e) {
                AppScheduler.INSTANCE.logError(e, this.fileName);
                return new ArrayList<>();
            }
        }
    }

    /** The backup of the whole store, which a loader applies before fresh data comes in. */
    public static final class Store {
        public static final Reader cache = new Reader(new CacheNames.PlaylistCaches.PlaylistCacheName("channels"));

        private Store() {
        }
    }

    /** Rewrites a backup. */
    public static final class Updater {

        private Updater() {
        }

        /** Kotlin default-arguments form: mask bit 2 omits onDone (null), bit 4 omits async (true). */
        public static void update(Reader target, List<Channel2> channels, Function0<Unit> onDone, boolean async, int mask, Object marker) {
            update(target, channels, (mask & 2) != 0 ? null : onDone, (mask & 4) != 0 || async);
        }

        /**
         * Replaces the file with a copy of channels, then runs onDone; with async the write runs
         * on a background thread. The file is written beside and renamed over, one write at a time,
         * so a reader never sees half of it.
         */
        public static void update(Reader target, List<Channel2> channels, Function0<Unit> onDone, boolean async) {
            ArrayList<Channel2> copy = new ArrayList<>(channels);
            if (!async) {
                write(target, copy, onDone);
                return;
            }
            AppScheduler.INSTANCE.schedule(0L, () -> {
                write(target, copy, onDone);
                return Unit.INSTANCE;
            });
        }

        private static void write(Reader target, ArrayList<Channel2> channels, Function0<Unit> onDone) {
            File file = target.getFile();
            File temp = new File(file.getPath() + ".tmp");
            synchronized (ChannelBackup.class) {
                try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
                    out.writeObject(channels);
                } catch (Exception e) {
                    temp.delete();
                    AppScheduler.INSTANCE.logError(e, target.fileName);
                    return;
                }
                temp.renameTo(file);
            }
            if (onDone != null) {
                onDone.invoke();
            }
        }
    }
}
