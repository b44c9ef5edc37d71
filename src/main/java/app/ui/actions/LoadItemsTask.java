/*
 * Loads a folder's children off the UI thread and hands them to the main thread. showFolder posts
 * it to the executor. If the folder has no children yet, they are fetched from the browser
 * according to the folder's kind, and each gets this folder as its parent. The children are then
 * filtered on the fragment's initialized flag and the progress dialog is dismissed. Finally it
 * posts CategoryLoader with the list and the focus item, or SearchEmptyRunnable when the list is
 * empty, on the main handler.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import android.os.Handler;
import android.widget.TextView;

import androidx.leanback.widget.BaseGridView;

import app.data.MediaTreeBrowser;
import app.data.RecentlyAddedFilter;
import app.data.TaskExecutor;
import app.media.ChannelItem;
import app.model.GroupKind;
import app.scheduler.AppScheduler;
import app.dialogs.DelayedProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LoadItemsTask extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        // The list sits in an ObjectRef so that the same object, once filled, is handed to
        // CategoryLoader.
        Ref.ObjectRef result = new Ref.ObjectRef<>();
        result.element = new ArrayList<>();
        // Children are fetched only once. A folder that already has children is shown as is, so
        // reopening it does not query the browser again.
        if (this.item.children.isEmpty()) {
            ChannelItem parent = this.item;
            CopyOnWriteArrayList<ChannelItem> children = parent.children;
            int ordinal = parent.kind.ordinal();
            Collection loaded;
            // ordinals: 1 deferred group, 5 suggestions, 6 all, 7 favorites, 8 recently added
            if (ordinal != 1) {
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        if (ordinal != 7) {
                            if (ordinal != 8) {
                                // Any other kind gets EmptyList.INSTANCE.
                                loaded = EmptyList.INSTANCE;
                            } else {
                                MediaTreeBrowser browser = TaskExecutor.ioTask;
                                ArrayList recent = new ArrayList<>();
                                // The recently-added results are copied into a new list before
                                // being added.
                                recent.addAll(browser.collectItems(RecentlyAddedFilter.INSTANCE));
                                loaded = recent;
                            }
                        } else {
                            loaded = TaskExecutor.ioTask.collectRootItems();
                        }
                    } else {
                        loaded = MediaTreeBrowser.collectAll$default(TaskExecutor.ioTask, null, 1);
                    }
                } else {
                    loaded = TaskExecutor.ioTask.resolveSavedItems();
                }
            } else {
                // A deferred group is filled by the browser directly into this item's children, so
                // only EmptyList.INSTANCE is added after it.
                TaskExecutor.ioTask.expandItem(this.item, null);
                loaded = EmptyList.INSTANCE;
            }
            // children is a CopyOnWriteArrayList, so this addAll and the loops below iterate
            // snapshots and do not throw on concurrent changes.
            children.addAll(loaded);
            ChannelItem owner = this.item;
            // Every child, including any that expandItem placed there, is pointed at this folder;
            // handleBack follows these parent links.
            Iterator<ChannelItem> iterator = owner.children.iterator();
            while (iterator.hasNext()) {
                iterator.next().parent = owner;
            }
        }

        List items = (List) result.element;
        Iterable children = this.item.children;
        ChannelFragment owner = this.fragment;
        ArrayList visibleItems = new ArrayList<>();
        for (Object child : children) {
            ChannelItem childItem = (ChannelItem) child;
            boolean include;
            // Same filter as ItemsLoader: expanded children are skipped only while initialized is
            // false.
            if (!owner.initialized) {
                include = !TaskExecutor.ioTask.isExpanded(childItem);
            } else {
                include = true;
            }
            if (include) {
                visibleItems.add(child);
            }
        }
        items.addAll(visibleItems);
        // The dialog is dismissed before anything is posted, whether or not children were found.
        this.progress.dismissDialog();

        if (!((Collection) result.element).isEmpty()) {
            BaseGridView grid = this.fragment.itemGrid;
            // delay is -1, so the delayed branch never runs and the loader is posted at once.
            long delay = Integer.valueOf(-1).longValue();
            WeakReference reference = new WeakReference<>(grid);
            CategoryLoader loader = new CategoryLoader(null, reference, null, this.fragment, this.item, result, this.focus);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(loader);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(loader, delay);
            }
        } else {
            TextView titleView = this.fragment.dirNameView;
            long delay = Integer.valueOf(-1).longValue();
            // An empty result posts SearchEmptyRunnable with a weak reference to the folder title
            // view instead of the grid.
            WeakReference reference = new WeakReference<>(titleView);
            SearchEmptyRunnable emptyRunnable = new SearchEmptyRunnable(null, reference, null, this.fragment);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(emptyRunnable);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(emptyRunnable, delay);
            }
        }

        return Unit.INSTANCE;
    }

    public LoadItemsTask(ChannelItem item, DelayedProgressDialog progress, ChannelFragment fragment, ChannelItem focus) {
        super(0);
        this.item = item;
        this.progress = progress;
        this.fragment = fragment;
        this.focus = focus;
    }

    public final ChannelItem item;

    public final DelayedProgressDialog progress;

    public final ChannelFragment fragment;

    public final ChannelItem focus;

    /**
     * Switch cases over a ChannelItem's GroupKind: case 6 is a Show (a playable item, shown in the
     * content grid); every other kind maps to 0 (a folder).
     */
    public static final class FocusTypeMap {
        public static final int[] $SwitchMap$fd$GroupKind;

        static {
            // The table is built once, when the class is first initialized.
            int[] mapping = new int[GroupKind.values().length];
            mapping[GroupKind.Show.ordinal()] = 6;
            $SwitchMap$fd$GroupKind = mapping;
        }
    }
}
