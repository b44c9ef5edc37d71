/*
 * Walks the directory tree under the storage roots breadth-first, collects folders that look like
 * media folders, and hands the list to a ScanResultTask on the main thread. Each directory is
 * handled once by path, tested, and its non-hidden subdirectories are appended to the queue. Only
 * when the queue runs dry is the dialog dismissed and the result posted.
 */
package app.settings;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.os.Handler;

import app.dialogs.DelayedProgressDialog;
import app.iptv.provider.ProviderFormats;
import app.scheduler.AppScheduler;
import app.storage.ItemFactory;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaFolderScanner extends Lambda implements Function0 {
    /**
     * Dialog dismissed once the walk ends; the scan never shows it itself.
     */
    public final DelayedProgressDialog cache;
    public final ScreenState screen;

    @Override
    public Object invoke() {
        List<File> roots = ItemFactory.getStorageRoots();
        // A LinkedList used as a FIFO queue, so directories are visited level by level from the
        // roots.
        LinkedList<File> directories = new LinkedList<>(roots);
        List<File> foundDirectories = new ArrayList<>();
        Set<String> visitedDirectories = new LinkedHashSet<>();

        while (true) {
            // An empty queue ends the walk; with no storage roots this happens at once and an
            // empty list is posted.
            File dir = directories.poll();
            if (dir == null) {
                this.cache.dismissDialog();
                ScreenState screen = this.screen;
                Activity activity = screen.activity;
                // The delay is -1, so the branch below always takes post rather than postDelayed.
                long delay = Integer.valueOf(-1).longValue();
                // Only a weak reference to the activity is handed on; with no activity the task
                // gets null.
                WeakReference<Activity> reference = activity != null ? new WeakReference<>(activity) : null;
                // Hand the found folders back on the main thread
                ScanResultTask task = new ScanResultTask(null, null, reference, foundDirectories, screen);
                if (delay <= 0L) {
                    ((Handler) AppScheduler.mainHandler.getValue()).post(task);
                } else {
                    ((Handler) AppScheduler.mainHandler.getValue()).postDelayed(task, delay);
                }
                return Unit.INSTANCE;
            }

            if (!visitedDirectories.contains(dir.getPath())) {
                visitedDirectories.add(dir.getPath());

                try {
                    boolean isMediaFolder;
                    File[] files = dir.listFiles();
                    if (files == null) {
                        isMediaFolder = false;
                    } else if (files.length < 50) {
                        isMediaFolder = false;
                    } else {
                        int filesWithExtensions = 0;
                        int count = files.length;

                        for (int index = 0; index < count; index++) {
                            File it = files[index];
                            // A name with no dot yields the empty suffix, so only "." is looked up
                            // for it.
                            if (ProviderFormats.EXTENSIONS.contains("." + StringsKt.substringAfterLast(it.getName(), '.', ""))) {
                                filesWithExtensions++;
                            }
                        }

                        // More than 30 matches are needed: 60 entries with 31 matches qualify, 60
                        // with 30 do not.
                        isMediaFolder = filesWithExtensions > 30;
                    }

                    if (isMediaFolder) {
                        foundDirectories.add(dir);
                    }

                    // The directory is listed again for subdirectories; a null listing counts as
                    // empty.
                    File[] children = dir.listFiles();
                    if (children == null) {
                        children = new File[0];
                    }
                    int childCount = children.length;

                    for (int index = 0; index < childCount; index++) {
                        File it = children[index];
                        if (it.isDirectory() && !StringsKt.startsWith(it.getName(), '.', false)) {
                            directories.add(it);
                        }
                    }
                } catch (Exception error) {
                    // The error is logged, the rest of this directory's work is skipped, and the
                    // walk goes on with the next queued entry.
                    AppScheduler.INSTANCE.logError(error, null);
                }
            }
        }
    }

    public MediaFolderScanner(DelayedProgressDialog cache, ScreenState sc) {
        super(0);
        this.cache = cache;
        this.screen = sc;
    }
}
