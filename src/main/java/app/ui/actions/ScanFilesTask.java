/*
 * The walk keeps a queue of directories, a set of visited paths and a list of matching files. Once
 * the queue is empty, each match becomes a Triple of name, null and File, and the progress dialog
 * is dismissed. A RunScanSafely carrying the list is then posted. All of this state is held in
 * locals, so each invoke starts a fresh walk.
 */
package app.ui.actions;

import kotlin.text.StringsKt;
import android.os.Handler;

import app.dialogs.DelayedProgressDialog;
import app.storage.ItemFactory;
import strings.StringDecoder;
import app.scheduler.AppScheduler;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Walks every storage root on the calling thread, collects files whose names pass StringsKt.contains, and
 * hands them to the dialog on the main thread.
 */
public final class ScanFilesTask extends Lambda implements Function0 {
    public final DelayedProgressDialog $progress;
    public final CloudPlaylistDialog $this_processFiles;

    public ScanFilesTask(DelayedProgressDialog delayedProgressDialog, CloudPlaylistDialog cloudPlaylistDialog) {
        super(0);
        this.$progress = delayedProgressDialog;
        this.$this_processFiles = cloudPlaylistDialog;
    }

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList();
        List roots = ItemFactory.getStorageRoots();
        // The queue is seeded with the roots in their given order, polled from the front and
        // appended at the back, which makes the walk breadth-first.
        LinkedList linkedList = new LinkedList(roots);
        ArrayList arrayList2 = new ArrayList();
        // Visited directories are keyed by their getPath string, so a directory reached twice
        // under the same path is listed only once.
        Set linkedHashSet = new LinkedHashSet();
        // Breadth-first walk over the storage roots, visiting each path once
        while (true) {
            File file = (File) linkedList.poll();
            if (file != null) {
                if (!linkedHashSet.contains(file.getPath())) {
                    linkedHashSet.add(file.getPath());
                    try {
                        // listFiles returns null for a non-directory or an unreadable folder;
                        // treating that as an empty array keeps the walk going.
                        File[] listFiles = file.listFiles();
                        if (listFiles == null) {
                            listFiles = new File[0];
                        }
                        int length = listFiles.length;
                        int i = 0;
                        while (i < length) {
                            File file2 = listFiles[i];
                            if (file2.isDirectory()) {
                                // A subdirectory is queued only when StringsKt.startsWith on its name with '.'
                                // gives false.
                                if (!StringsKt.startsWith(file2.getName(), ".", false)) {
                                    // For example, '.cache' is skipped along with its whole
                                    // subtree, while 'Music' is queued.
                                    linkedList.addLast(file2);
                                }
                            } else if (file2.isFile()) {
                                StringDecoder.decode(-190870941155495L);
                                String name = file2.getName();
                                StringDecoder.decode(-190883826057383L);
                                // The third argument, true, makes the name match ignore case.
                                if (StringsKt.contains(name, StringDecoder.decode(-190918185795751L), true)) {
                                    arrayList2.add(file2);
                                }
                            }
                            i++;
                        }
                    } catch (Exception e) {
                        // A failure in one directory, such as a SecurityException while listing
                        // it, is logged, and the walk moves on to the next queued directory.
                        AppScheduler.INSTANCE.logError(e, null);
                    }
                }
            } else {
                for (File file3 : (ArrayList<File>) arrayList2) {
                    arrayList.add(new Triple(file3.getName(), null, file3));
                }
                // The progress dialog is dismissed on the walking thread before the results are
                // posted.
                this.$progress.dismissDialog();
                CloudPlaylistDialog cloudPlaylistDialog = this.$this_processFiles;
                // The delay works out to -1, which is not above zero, so the runnable is posted
                // with no delay.
                long intValue = Integer.valueOf(-1).longValue();
                RunScanSafely runScanSafely = new RunScanSafely(null, null, null, cloudPlaylistDialog, arrayList);
                if (intValue <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(runScanSafely);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(runScanSafely, intValue);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
