/*
 * Lists the files in the directory stored under CHANNEL_ICONS_DIR, sorted with FileNameComparator,
 * and posts follow-up work to the main handler. With no files it shows the nothing-found message
 * and posts BackgroundTaskRunnable. Otherwise it posts FileListTask with the filter and the sorted
 * list. When the setting is null, nothing happens and only Unit is returned.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.app.Activity;
import android.os.Handler;
import app.core.Dialogs;
import app.data.Meta;
import app.dialogs.BottomSheetBuilder;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.settings.AppSettings;
import app.sync.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

import java.io.File;
import java.util.List;

public final class FileSearchTask extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel2 folder;
    public final Function0<Unit> onDone;
    public final Function1<Channel2, Unit> onPicked;
    public final Function1<BottomSheetBuilder, Unit> onSelected;
    public final Meta filter;

    @Override
    public final Object invoke() {
        String string = AppSettings.getString$default(AppSettings.CHANNEL_ICONS_DIR, false, 1, null);
        if (string != null) {
            // listFiles returns null when the path does not denote a readable directory. That case
            // becomes EmptyList, so it takes the nothing-found path.
            File[] listFiles = new File(string).listFiles();
            List list = listFiles != null ? CollectionsKt.toList(ArraysKt.sortedWith(listFiles, new FileNameComparator<>())) : EmptyList.INSTANCE;
            if (list.isEmpty()) {
                UiUtils uiUtils = UiUtils.INSTANCE;
                Activity activity2 = this.activity;
                Dialogs.showMessage(R.string.error_search_nothing_found, uiUtils, activity2, null);
                // The delay is -1, so the task is posted at once; postDelayed would run only for a
                // positive delay.
                long delay = Integer.valueOf(-1).longValue();
                // This follow-up gets the folder, activity and callbacks but not the filter or the
                // file list.
                BackgroundTaskRunnable task = new BackgroundTaskRunnable(null, null, null, this.folder, this.activity, this.onDone, this.onPicked, this.onSelected);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
            } else {
                long delay = Integer.valueOf(-1).longValue();
                // Unlike the empty case, this task also receives the filter and the sorted list,
                // in the order the comparator produced.
                FileListTask task = new FileListTask(null, null, null, this.filter, this.folder, list, this.activity, this.onDone, this.onPicked, this.onSelected);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public FileSearchTask(Activity activity2, Channel2 channel2, Function0<Unit> function0, Function1<? super Channel2, Unit> function1, Function1<? super BottomSheetBuilder, Unit> function12, Meta meta) {
        super(0);
        this.activity = activity2;
        this.folder = channel2;
        this.onDone = function0;
        this.onPicked = (Function1<Channel2, Unit>) function1;
        this.onSelected = (Function1<BottomSheetBuilder, Unit>) function12;
        this.filter = meta;
    }
}
