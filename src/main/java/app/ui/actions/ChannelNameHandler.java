/*
 * Renames the folder value of matching category metas after text entry: it fetches groups with
 * ChannelQuery.getGroups, maps each to its CategoryMeta via TaskExecutor.pageSync.getFolderFor,
 * keeps those whose folder equals this group's current name, and edits each with
 * ChannelNameSetter. The optional callback then runs once.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.ChannelGroup;
import app.coroutines.AppUtils;
import app.data.CategoryMeta;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Renames every category meta whose categoryName matches the old channel name. Null trimmed input,
 * or input that passes the Intrinsics.areEqual check against the current name, changes nothing.
 */
public final class ChannelNameHandler extends Lambda implements Function1 {
    public final ChannelGroup channel;
    public final Function0<Unit> callback;

    public ChannelNameHandler(ChannelGroup channel, Function0<Unit> callback) {
        super(1);
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-179841465139367L);
        // The trimmed value is used both for the comparison and as the new name.
        String str3 = AppUtils.trimOrNull(str);
        if (str3 != null && !Intrinsics.areEqual(str3, this.channel.name)) {
            Iterable iterable = ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5);
            // Capacity comes from the iterable's size, or 10 when it is not a Collection.
            ArrayList metas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ChannelGroup category : (Iterable<ChannelGroup>) iterable) {
                metas.add(TaskExecutor.pageSync.getFolderFor(category));
            }
            ChannelGroup channel = this.channel;
            ArrayList arrayList = new ArrayList<>();
            for (Object next : metas) {
                // Matching uses folder, compared with the name held by this handler, not with the
                // new text.
                if (Intrinsics.areEqual(((CategoryMeta) next).folder, channel.name)) {
                    arrayList.add(next);
                }
            }
            for (CategoryMeta meta : (ArrayList<CategoryMeta>) arrayList) {
                meta.edit(new ChannelNameSetter(str3));
            }
            // Runs after all edits, and also when no meta matched.
            Function0<Unit> function0 = this.callback;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
