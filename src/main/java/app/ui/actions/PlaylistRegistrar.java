package app.ui.actions;

import kotlin.collections.MapsKt;
import java.util.LinkedHashSet;
import java.util.Set;

import app.media.ChannelItem;
import app.data.MediaTreeBrowser;
import app.data.ProfileIdsAction;
import app.data.TaskExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adds the item's title to the browser's favourite names. If the title is already present,
 * nothing changes and nothing is posted.
 */
public final class PlaylistRegistrar extends Lambda<Unit> implements Function0<Unit> {

    public final ChannelItem playlist;

    public PlaylistRegistrar(ChannelItem channelItem) {
        super(0);
        this.playlist = channelItem;
    }

    @Override
    public final Unit invoke() {
        TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
        MediaTreeBrowser mediaTreeBrowser = TaskExecutor.ioTask;
        ChannelItem channelItem = this.playlist;
        if (!mediaTreeBrowser.excludedNames.contains(channelItem.info.title)) {
            Set<String> set = mediaTreeBrowser.excludedNames;
            String str = channelItem.info.title;
            // A new set replaces the field instead of the old one being mutated, so code holding
            // the previous set never sees it change. Insertion order is kept, with the new title
            // last.
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
            linkedHashSet.addAll(set);
            linkedHashSet.add(str);
            mediaTreeBrowser.excludedNames = linkedHashSet;
            ProfileIdsAction profileIdsAction = new ProfileIdsAction(linkedHashSet);
            // The updated set is passed to ProfileIdsAction, posted through postDelayedTask with
            // 10.
            taskExecutor.postDelayedTask(10, profileIdsAction);
        }
        return Unit.INSTANCE;
    }
}
