/*
 * Runs on the executor after openItem splits an ordinal-2 item's url on "/". Each part after the
 * first names one child level. A part may carry a search term after the separator string, which
 * turns that child into a search group loaded with the term. The task ends by posting
 * SearchRunnable on the main handler with the progress dialog and the matched item, which is null
 * when nothing matched.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.net.Uri;
import android.os.Handler;

import app.model.GroupKind;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;
import app.dialogs.DelayedProgressDialog;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Walks the tree from the root along the path parts and loads groups on the way. It then finds the
 * node matching the item's display name and posts SearchRunnable with it.
 */
public final class SearchNavigateTask extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ChannelItem current = TaskExecutor.ioTask.root;
        // takeLast with size minus one drops the first part. For parts [a, b, c], the walk matches
        // b under the root, then c under b. A single part walks nothing and searches the root's
        // children.
        List<String> path = this.parts;
        // walk every path segment except the last one
        Iterator iterator = CollectionsKt.takeLast(path, path.size() - 1).iterator();
        Object found;
        while (true) {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            // The part is split on the separator string. The first piece is matched against child
            // display names, and a second piece is a search term.
            List segment = StringsKt.split((String) iterator.next(), new String[]{"\ud83d\uddc0"}, false, 0);
            Iterator<ChannelItem> children = current.children.iterator();
            Object match;
            do {
                if (!children.hasNext()) {
                    match = null;
                    break;
                }
                match = children.next();
            } while (!Intrinsics.areEqual(((ChannelItem) match).info.getDisplayName(), segment.get(0)));
            ChannelItem child = (ChannelItem) match;
            // An unmatched part stops the walk, so current stays at the last matched node and the
            // final lookup searches there.
            if (child == null) {
                break;
            }
            // With two pieces, the old children are dropped, the term goes into query, and the
            // child is expanded with its url plus a search parameter. A null url becomes "",
            // giving just "?search=term". With three or more pieces this branch is skipped.
            if (segment.size() == 2) {
                child.children.clear();
                child.query = (String) segment.get(1);
                MediaTreeBrowser browser = TaskExecutor.ioTask;
                String url = child.url;
                if (url == null) {
                    url = "";
                }
                browser.expandItem(child, Uri.parse(url).buildUpon().appendQueryParameter("search", (String) segment.get(1)).toString());
                // The kind changes only after the expansion has run.
                child.kind = GroupKind.SearchGroup;
            } else if (child.kind == GroupKind.DeferredGroup) {
                TaskExecutor.ioTask.expandItem(child, null);
            }
            current = child;
        }

        Iterable siblings = current.children;
        ChannelItem target = this.item;
        // The first child with an equal display name is taken. found stays null if none matches,
        // and SearchRunnable then receives null.
        for (Object candidate : siblings) {
            if (Intrinsics.areEqual(((ChannelItem) candidate).info.getDisplayName(), target.info.getDisplayName())) {
                found = candidate;
                break;
            }
        }
        ChannelItem focus = (ChannelItem) found;
        // delay is -1, so the runnable is posted at once rather than delayed.
        long delay = Integer.valueOf(-1).longValue();
        SearchRunnable checkTask = new SearchRunnable(null, null, null, this.progress, focus, this.fragment);
        if (delay <= 0L) {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(checkTask);
        } else {
            ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(checkTask, delay);
        }
        return Unit.INSTANCE;
    }

    public SearchNavigateTask(List<String> parts, ChannelItem item, DelayedProgressDialog progress, ChannelFragment fragment) {
        super(0);
        this.parts = parts;
        this.item = item;
        this.progress = progress;
        this.fragment = fragment;
    }

    public final List<String> parts;

    public final ChannelItem item;

    public final DelayedProgressDialog progress;

    public final ChannelFragment fragment;
}
