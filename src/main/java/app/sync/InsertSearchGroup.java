/*
 * Runs a remote search for each playlist entry that has a page loader and caps each result list at
 * the searchLimit setting. For each entry, it finds the root child whose groupId equals the entry
 * id. It removes that child's existing SearchGroup and adds a new one titled with the search label
 * and the query. The results are moved under this new group, and every result is then passed to
 * the callback. The loop stops once ArchiveSearch.updateCounter differs from the generation
 * captured at construction.
 */
package app.sync;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.data.TaskExecutor;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import app.media.ChannelItem;
import app.model.GroupKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InsertSearchGroup extends Lambda implements Function0 {
    public final Function1<Object, Boolean> callback;
    public final int generation;
    public final List<String> keys;
    public final String query;

    public InsertSearchGroup(List<String> list, int i, String str, Function1<Object, Boolean> function1) {
        super(0);
        this.keys = list;
        this.generation = i;
        this.query = str;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // One setting value serves both as the limit passed to the loader and as the take count.
        // For example, 30 results with a limit of 20 keep the first 20.
        int i = AppSettings.getInt$default(AppSettings.searchLimit, false, 1, null);
        Iterable<PlaylistRepository.Entry> entries = PlaylistRepository.instance
                .getEntries(true);
        ArrayList<PlaylistRepository.Entry> arrayList = new ArrayList<>();
        for (PlaylistRepository.Entry obj : entries) {
            if (obj.getPlayback().getPageLoader() != null) {
                arrayList.add(obj);
            }
        }
        List keys = this.keys;
        int i2 = this.generation;
        String query = this.query;
        Function1<Object, Boolean> function1 = this.callback;
        for (PlaylistRepository.Entry entry : arrayList) {
            Function2 search = entry.getPlayback().getPageLoader();
            // getPageLoader is called again here, so this null check still guards the call even
            // after the filter above.
            if (search == null) {
                continue;
            }
            // Only the first key is searched. CollectionsKt.first throws on an empty list, so keys
            // must hold at least one element.
            List found = (List) search.invoke(CollectionsKt.first(keys), i);
            if (found == null) {
                continue;
            }
            List limit = CollectionsKt.take(found, i);
            // The generation is checked after the loader returns, so a stale search leaves the
            // tree untouched. Changes already made for earlier entries stay in place.
            if (i2 != ArchiveSearch.updateCounter.get()) {
                break;
            }
            Iterator it = TaskExecutor.ioTask.root.children.iterator();
            Object parent = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The first root child with a matching groupId is taken as the parent.
                    if (((ChannelItem) next).groupId == entry.id) {
                        parent = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            ChannelItem channelItem = (ChannelItem) parent;
            // If no parent is found or there are no results, the tree is left as it is, but any
            // results still reach the callback below.
            if (channelItem != null && !limit.isEmpty()) {
                Iterator iterator = channelItem.children
                        .iterator();
                Object previous = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    // Only the first SearchGroup child found is removed. This keeps one search
                    // group per parent when the tree already holds at most one.
                    if (((ChannelItem) next).kind == GroupKind.SearchGroup) {
                        previous = next;
                        break;
                    }
                }
                // Replace an earlier search group with a fresh one
                ChannelItem channelItem2 = (ChannelItem) previous;
                if (channelItem2 != null) {
                    channelItem.children.remove(channelItem2);
                }
                ChannelItem channelItem3 = new ChannelItem(channelItem, GroupKind.SearchGroup);
                BaseApplication NULL_INSTANCE = BaseApplication.NULL_INSTANCE;
                channelItem3.setTitle(BaseApplication.getInstance()
                        .getString
                                (player.unott.R.string.btn_search) + ": " + query);
                channelItem3.groupId = entry.id;
                channelItem3.query = query;
                channelItem3.children.addAll(limit);
                channelItem.children.add(channelItem3);
                // Each result is re-parented to the new group and given the entry's group id, so
                // it is placed consistently with its new position.
                for (ChannelItem channelItem4 : (List<ChannelItem>) limit) {
                    channelItem4.groupId = entry.id;
                    channelItem4.parent = channelItem3;
                }
            }
            Iterator it2 = limit.iterator();
            while (it2.hasNext()) {
                // The callback's Boolean result is ignored here, so it cannot stop this loop,
                // unlike in CollectSearchResults.
                function1.invoke((ChannelItem) it2.next());
            }
        }
        return Unit.INSTANCE;
    }
}
