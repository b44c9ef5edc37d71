/*
 * Builds (title, item) pairs for the children of the fragment's open folder. It filters them
 * exactly as LoadItemsTask does, so both give the same set for the same flag value.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import app.data.TaskExecutor;
import app.media.ChannelItem;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsLoader extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        Iterable children = fragment.getFocusedItem().children;
        ChannelFragment owner = fragment;

        ArrayList visibleItems = new ArrayList<>();
        for (Object child : children) {
            ChannelItem item = (ChannelItem) child;
            boolean include;
            // While initialized is false, children that the browser reports as expanded are left
            // out; once it is true, every child is kept.
            if (!owner.initialized) {
                include = !TaskExecutor.ioTask.isExpanded(item);
            } else {
                include = true;
            }
            if (include) {
                visibleItems.add(child);
            }
        }

        // The list is presized to the filtered count, or 10 if that size is unknown.
        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
        for (ChannelItem item : (ArrayList<ChannelItem>) visibleItems) {
            String title = item.info.title;
            pairs.add(new Pair(title, item));
        }
        return pairs;
    }

    public ItemsLoader(ChannelFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final ChannelFragment fragment;
}
