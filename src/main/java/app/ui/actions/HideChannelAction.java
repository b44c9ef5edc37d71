/*
 * Callback that removes the channel's title from TaskExecutor.ioTask.excludedNames by building a
 * new LinkedHashSet without it. It then swaps that set into the browser and schedules a
 * NameSetAction holding it through TaskExecutor.postDelayedTask. The old set object is replaced
 * rather than modified, and the remaining names keep their insertion order.
 */
package app.ui.actions;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.data.MediaTreeBrowser;
import app.data.NameSetAction;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that removes the channel's title from the browser's favourite names;
 * titles not in the set do nothing.
 */
public final class HideChannelAction extends Lambda implements Function0 {
    public final ChannelItem channel;

    @Override
    public Object invoke() {
        MediaTreeBrowser browser = TaskExecutor.ioTask;
        ChannelItem item = this.channel;
        // When the title is absent, nothing is copied, replaced or scheduled, and the call still
        // returns Unit.
        if (browser.excludedNames.contains(item.info.title)) {
            Set<String> excluded = browser.excludedNames;
            String name = item.info.title;
            // copy the set without the first occurrence of the name
            LinkedHashSet filtered = new LinkedHashSet<>(MapsKt.mapCapacity(excluded.size()));
            Iterator<String> iterator = excluded.iterator();
            boolean first = false;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                boolean keep = true;
                // A Set holds each name at most once, so the first flag makes the loop drop
                // exactly that one match; every other element is kept, in order.
                if (!first && Intrinsics.areEqual(element, name)) {
                    first = true;
                    keep = false;
                }

                if (keep) {
                    filtered.add(element);
                }
            }

            browser.excludedNames = filtered;
            TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
            NameSetAction action = new NameSetAction(filtered);
            // 10 is the delay argument to postDelayedTask, and the action gets the same set object
            // that was just stored on the browser.
            taskExecutor.postDelayedTask(10, action);
        }

        return Unit.INSTANCE;
    }

    public HideChannelAction(ChannelItem channel) {
        super(0);
        this.channel = channel;
    }
}
