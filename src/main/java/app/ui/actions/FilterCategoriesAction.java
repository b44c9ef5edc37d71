/*
 * Zero-argument action that un-hides channel categories and then builds a new
 * MarkAllVisibilityDialog. Categories come from ChannelQuery.getGroups; with a non-empty id array
 * a category is kept only if one of its channels has a sourceIndex in the array, and with an empty
 * array every category is kept. For each kept category whose CategoryMeta has hide equal to TRUE,
 * hide is set to FALSE and the folder saver is asked to run.
 */
package app.ui.actions;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.CategoryMeta;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterCategoriesAction extends Lambda implements Function0 {
    public final MarkAllVisibilityDialog owner;
    /**
     * Read through getValue at each check; a Kotlin Lazy computes its value once, so the same
     * array serves every category.
     */
    public final Lazy<int[]> ids;

    public FilterCategoriesAction(MarkAllVisibilityDialog markAllVisibilityDialog, Lazy<int[]> lazy) {
        super(0);
        this.owner = markAllVisibilityDialog;
        this.ids = lazy;
    }

    @Override
    public Object invoke() {
        Iterable<ChannelGroup> queryChannels = ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5);
        Lazy<int[]> lazy = this.ids;
        ArrayList arrayList = new ArrayList();
        for (Object obj : queryChannels) {
            boolean keep = true;
            // With an id filter, keep only categories holding a matching entry
            if (((int[]) lazy.getValue()).length != 0) {
                // Channels are fetched per category only when filtering, so an empty id array
                // means no per-category queries.
                List<Channel2> queryPrograms = ChannelQuery.getChannels(TaskExecutor.delayer, (ChannelGroup) obj, false, true, false, false, 26);
                boolean hasMatch = false;
                // A category with no channels is dropped whenever the filter is active.
                if (!queryPrograms.isEmpty()) {
                    Iterator<Channel2> it = queryPrograms.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Stops at the first channel whose sourceIndex is in the array; for
                        // example, ids {3, 7} keep a category holding a channel with sourceIndex
                        // 7.
                        if (ArraysKt.contains((int[]) lazy.getValue(), it.next().sourceIndex)) {
                            hasMatch = true;
                            break;
                        }
                    }
                }
                if (!hasMatch) {
                    keep = false;
                }
            }
            if (keep) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            // getFolderFor maps each kept category to its stored CategoryMeta.
            arrayList2.add(TaskExecutor.pageSync.getFolderFor((ChannelGroup) it2.next()));
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            CategoryMeta categoryMeta = (CategoryMeta) it3.next();
            Boolean bool = categoryMeta.hide;
            // A null hide is left null; only an explicit TRUE is flipped.
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                categoryMeta.hide = Boolean.FALSE;
                // runIfDue is called once per changed category; categories that were already
                // visible cause no call.
                TaskExecutor.pageSync.folderSaver.runIfDue();
            }
        }
        MarkAllVisibilityDialog markAllVisibilityDialog = this.owner;
        // The new dialog reuses the owner's activity and onDone, with true as its fifth argument.
        new MarkAllVisibilityDialog(markAllVisibilityDialog.activity, null, null, markAllVisibilityDialog.onDone, true, null, 32);
        return Unit.INSTANCE;
    }
}
