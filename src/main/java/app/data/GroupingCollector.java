/*
 * Acts as a visitor for a tree walk. It sorts each non-hidden item that filter accepts into one of
 * two title-keyed maps that the caller supplies. Show items that have an episode number or episode
 * name are copied under one synthetic Group node per title in groups. Other Show items go into
 * ungrouped as parentless copies. A DeferredGroup item whose playback source is an XtreamProvider
 * goes into groups as a parentless copy. Puts into ungrouped, and DeferredGroup puts into groups,
 * replace any earlier value with the same title.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;

import app.iptv.provider.XtreamProvider;
import app.launch.BaseSource;
import app.launch.PlaylistRepository;
import app.media.ChannelItem;
import app.model.GroupKind;

public final class GroupingCollector extends Lambda implements Function1 {
    public final Function1<ChannelItem, Boolean> filter;
    public final HashMap<String, ChannelItem> groups;
    public final HashMap<String, ChannelItem> ungrouped;

    @Override
    public Object invoke(Object p1) {
        ChannelItem item = (ChannelItem) p1;
        ChannelItem group;
        if (!item.hidden && (Boolean) filter.invoke(item)) {
            if (item.kind == GroupKind.DeferredGroup) {
                BaseSource source = PlaylistRepository.findPlaybackOf(PlaylistRepository.instance, item, false, 2);
                if (source instanceof XtreamProvider) {
                    groups.put(item.info.title, item.copy(null));
                }
            } else if (item.kind == GroupKind.Show) {
                // Episode 0 with a null name counts as standalone. Episode 2, or episode 0 with a
                // name, joins the group for its title.
                if (item.info.episode != 0 || item.info.episodeName != null) {
                    group = groups.get(item.info.title);
                    if (group == null) {
                        group = new ChannelItem(null, GroupKind.Group);
                        group.info.title = item.info.title;
                        group.info.icon = item.info.icon;
                        groups.put(item.info.title, group);
                    }
                } else {
                    ungrouped.put(item.info.title, item.copy(null));
                    group = null;
                }
                if (group != null) {
                    group.children.add(item.copy(group));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public GroupingCollector(Function1<? super ChannelItem, Boolean> function1, HashMap<String, ChannelItem> map, HashMap<String, ChannelItem> map2) {
        super(1);
        this.filter = (Function1<ChannelItem, Boolean>) function1;
        this.groups = map;
        this.ungrouped = map2;
    }
}
