/*
 * Inserts an item into a list of channels or channel groups at a requested position, then walks
 * the whole list applying configure or edit actions to each entry's metadata in
 * TaskExecutor.pageSync. Finally it refreshes the ChannelEpgController with its current selection
 * and the inserted item. Entries before and including the inserted one are treated differently
 * from those after it, and reachedInserted marks the switch. For channels, the members that
 * ChannelVariantCache returns for each entry are updated alongside it. An item of any other type
 * is still inserted and still triggers the refresh, but no metadata changes.
 */
package app.dialogs;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.data.CategoryMeta;
import app.data.ChannelCache;
import app.data.ChannelVariantCache;
import app.data.IncrementIntegerAction;
import app.data.IncrementOrderAction;
import app.data.IncrementValueAction;
import app.data.Meta;
import app.data.NextOffsetSetter;
import app.data.OffsetSetter;
import app.data.PositionSetter;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import java.util.ArrayList;
import java.util.List;

public final class ListInsertAction extends Lambda implements Function1 {
    public final Object $item;
    public final ArrayList<Object> $list;
    public final ChannelEpgController this$0;

    public ListInsertAction(Object obj, ArrayList<Object> arrayList, ChannelEpgController channelEpgController) {
        super(1);
        this.$item = obj;
        this.$list = arrayList;
        this.this$0 = channelEpgController;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number. Any value at or past the end appends the item, while a
        // negative value reaches ArrayList.add(int, E) and throws IndexOutOfBoundsException. For
        // example, with [A,B,C], pos 1 gives [A,X,B,C] and pos 7 gives [A,B,C,X].
        int pos = ((Number) o).intValue();
        if (pos >= this.$list.size()) {
            this.$list.add(this.$item);
        } else {
            this.$list.add(pos, this.$item);
        }
        Object obj = this.$item;
        int index = 0;
        if (obj instanceof Channel2) {
            ChannelCache cache = TaskExecutor.pageSync;
            List list = this.$list;
            Channel2 added = (Channel2) obj;
            int size = list.size();
            boolean reachedInserted = false;
            for (int i = 0; i < size; i++) {
                // Every element is cast to Channel2, so a list that mixes types throws
                // ClassCastException here.
                Channel2 item = (Channel2) list.get(i);
                if (!reachedInserted) {
                    // Entries up to the inserted channel get their order set to their position
                    Meta meta = cache.getOrCreateChannel(item);
                    Integer order = meta.order;
                    // Orders are 1-based: the entry at index i expects order i + 1, and an entry
                    // that already matches is skipped by nulling meta.
                    int position = i + 1;
                    if (order != null && order.intValue() == position) {
                        meta = null;
                    }
                    if (meta != null) {
                        meta.configure(new IncrementOrderAction(i));
                    }
                    Iterable members = ChannelVariantCache.instance.getGroupMembers(item);
                    if (members != null) {
                        for (Channel2 member : (Iterable<Channel2>) members) {
                            Meta memberMeta = cache.getOrCreateChannel(member);
                            Integer memberOrder = memberMeta.order;
                            if (memberOrder != null && memberOrder.intValue() == position) {
                                memberMeta = null;
                            }
                            if (memberMeta != null) {
                                memberMeta.configure(new NextOffsetSetter(i));
                            }
                        }
                    }
                    // Equality uses equals, so an earlier element equal to the inserted item ends
                    // this phase at that earlier element.
                    if (Intrinsics.areEqual(item, added)) {
                        reachedInserted = true;
                    }
                } else {
                    // After the inserted item, an entry is rewritten only when its order is set
                    // and smaller than its new 1-based position. In [A,X,B,C], B at index 2 is
                    // changed only if its order is below 3.
                    Meta meta = cache.getOrCreateChannel(item);
                    Integer order = meta.order;
                    int current;
                    if (order != null) {
                        current = order;
                    } else {
                        current = -1;
                    }
                    if (current != -1 && current < i + 1) {
                        meta.configure(new PositionSetter(current));
                    }
                    Iterable members = ChannelVariantCache.instance.getGroupMembers(item);
                    if (members != null) {
                        for (Channel2 member : (Iterable<Channel2>) members) {
                            Meta memberMeta = cache.getOrCreateChannel(member);
                            Integer memberOrder = memberMeta.order;
                            // When the entry has no order, current is -1, so its members are
                            // compared against 0.
                            if (memberOrder != null && memberOrder.intValue() != current + 1) {
                                memberMeta.configure(new OffsetSetter(current));
                            }
                        }
                    }
                }
            }
        } else if (obj instanceof ChannelGroup) {
            ChannelCache cache = TaskExecutor.pageSync;
            List list = this.$list;
            ChannelGroup added = (ChannelGroup) obj;
            int size = list.size();
            boolean reachedInserted = false;
            for (; index < size; index++) {
                ChannelGroup item = (ChannelGroup) list.get(index);
                if (!reachedInserted) {
                    // Groups up to and including the inserted one are always edited, unlike
                    // channels, which skip entries whose order already matches.
                    cache.getFolderFor(item).edit(new IncrementValueAction(index));
                    if (Intrinsics.areEqual(item, added)) {
                        reachedInserted = true;
                    }
                } else {
                    CategoryMeta meta = cache.getFolderFor(item);
                    Integer order = meta.order;
                    if (order != null && order.intValue() < index + 1) {
                        meta.edit(new IncrementIntegerAction(order));
                    }
                }
            }
        }
        ChannelEpgController controller = this.this$0;
        Pair selection = controller.selection;
        // The controller's selection pair supplies the group and channel to keep, and the inserted
        // item is passed alongside them.
        ChannelEpgController.refresh$default(controller, (ChannelGroup) selection.getFirst(), (Channel2) selection.getSecond(), this.$item, false, null, 24);
        return Unit.INSTANCE;
    }
}
