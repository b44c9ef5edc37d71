/*
 * Builds the category picker sheet for one channel group, with ConfirmEditAction as the sheet's
 * second constructor argument. The first row, present only when the group already has a folder,
 * runs ResetAndNotifyAction. A row for moving the group to a new category follows. After it comes
 * one row per distinct folder name used by any group, and selecting such a row runs
 * SetChannelNameAction with that name. onDone is passed to every row action.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import app.core.CountFormat;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player.unott.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class CategoryPickerAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelGroup channel;
    public final Function0<Unit> onDone;
    public final Function1<ChannelGroup, Unit> onPicked;

    @Override
    public final Object invoke() {
        Activity activity2 = this.activity;
        ChannelGroup channel2 = this.channel;
        ConfirmEditAction playerHost = new ConfirmEditAction(channel2, activity2, this.onDone, this.onPicked);
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(CountFormat.getString(R.string.select_category, -185386267918503L), playerHost, false, 4);
        // The folder is null when the group has no category. In that case the reset row below is
        // left out and the sheet starts with the new-category row.
        String currentCategory = TaskExecutor.pageSync.getFolderFor(channel2).folder;
        if (currentCategory != null) {
            // The reset row uses the "no" string as its label and carries the current folder name
            // as its third argument.
            BottomSheetBuilder.addItem(bottomSheetBuilder, CountFormat.getString(R.string.no, -185545181708455L), 0, currentCategory, 0, null, false, false, null, IconValue.G0, null, null, null, false, null, null, null, null, null, new ResetAndNotifyAction(channel2, this.onDone), 261882);
        }
        BottomSheetBuilder.addItem(bottomSheetBuilder, CountFormat.getString(R.string.channel_move_new_cat, -185704095498407L), 0, null, 0, null, false, false, null, IconValue.k1, null, null, null, false, null, null, null, null, null, new MoveToNewCategoryAction(activity2, playerHost, channel2, this.onDone), 261886);
        // Gathers the folder name of every group and skips groups whose folder is null.
        Iterable query$default = ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5);
        ArrayList arrayList = new ArrayList();
        for (Object next : query$default) {
            String child = TaskExecutor.pageSync.getFolderFor((ChannelGroup) next).folder;
            if (child != null) {
                arrayList.add(child);
            }
        }
        // distinct keeps the first of equal strings and compares them exactly. So ["B", "a", "B"]
        // becomes ["B", "a"] before it is sorted with CaseInsensitiveComparator, and names that
        // differ only in case stay as separate rows.
        Iterator iterator = CollectionsKt.sortedWith(CollectionsKt.distinct(arrayList), new CaseInsensitiveComparator<>()).iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // Each row's action captures its own name str, so the chosen row passes exactly that
            // folder name on.
            BottomSheetBuilder.addItem(bottomSheetBuilder, str, 0, null, 0, null, false, false, null, IconValue.i0, null, null, null, false, null, null, null, null, null, new SetChannelNameAction(channel2, this.onDone, str), 261886);
        }
        bottomSheetBuilder.show(activity2);
        return Unit.INSTANCE;
    }

    public CategoryPickerAction(Activity activity2, ChannelGroup channel2, Function0<Unit> function0, Function1<? super ChannelGroup, Unit> function1) {
        super(0);
        this.activity = activity2;
        this.channel = channel2;
        this.onDone = function0;
        this.onPicked = (Function1<ChannelGroup, Unit>) function1;
    }
}
