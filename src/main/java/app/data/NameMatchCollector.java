/*
 * Acts as a visitor for a tree walk. It collects non-hidden items whose title is in names,
 * appending each to a per-title list in matches, so that items sharing a title stay together in
 * visit order.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.media.ChannelItem;

public final class NameMatchCollector extends Lambda implements Function1 {
    public final Set<String> names;
    public final HashMap<String, ArrayList<ChannelItem>> matches;

    @Override
    public Object invoke(Object p1) {
        ChannelItem item = (ChannelItem) p1;
        if (!item.hidden && names.contains(item.info.title)) {
            ArrayList<ChannelItem> items = matches.get(item.info.title);
            // The list for a title is created on its first match.
            if (items == null) {
                items = new ArrayList<>();
                matches.put(item.info.title, items);
            }
            items.add(item);
        }
        return Unit.INSTANCE;
    }

    public NameMatchCollector(Set<String> set, HashMap<String, ArrayList<ChannelItem>> map) {
        super(1);
        this.names = set;
        this.matches = map;
    }
}
