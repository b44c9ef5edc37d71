/*
 * Runnable that refills a ChannelFragment's grids for one category. For the root category it first
 * appends virtual entries (favorites, suggested, recent, movies) to the shared entries list, then
 * may drop hidden entries, sorts the list with ChannelComparator, and keeps only entries that have
 * not expired. When the owner's descriptionVisible flag is on, entries of the GroupKind mapped to
 * switch case 6 go to the content grid and all others to a separate directory grid; otherwise
 * every entry goes to the content grid. Focus and selection move to the chosen item last, and any
 * exception is logged instead of thrown.
 */
package app.ui.actions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.view.View;
import android.view.ViewGroup;
import app.core.BaseApplication;
import app.data.MediaTreeBrowser;
import app.data.TaskExecutor;
import app.iptv.provider.VodSource;
import app.launch.PlaylistRepository;
import app.settings.AppSettings;
import app.cache.CachedFlags;
import app.model.GroupKind;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import app.media.ChannelItem;
import app.scheduler.AppScheduler;
import app.widget.GridAdapter;

public final class CategoryLoader implements Runnable {

    /**
     * Optional weak reference to a view; a collected or detached view makes run() return before
     * touching anything.
     */
    public final WeakReference viewRef;

    public final ChannelFragment owner;

    public final ChannelItem category;

    /**
     * Holder of the ChannelItem list shared with the caller: run() appends to it, may replace it
     * with a filtered copy, and sorts it in place, so the caller sees the final list afterwards.
     */
    public final Ref.ObjectRef entries;

    /**
     * Item to select after the grids are filled.
     */
    public final ChannelItem selected;

    public CategoryLoader(final WeakReference weakReference, final WeakReference viewRef, final WeakReference weakReference2, final ChannelFragment owner, final ChannelItem category, final Ref.ObjectRef entries, final ChannelItem selected) {
        this.viewRef = viewRef;
        this.owner = owner;
        this.category = category;
        this.entries = entries;
        this.selected = selected;
    }

    @Override
    public final void run() {
        try {
            final WeakReference viewRef = this.viewRef;
            // A null viewRef skips the view check. Otherwise the run is dropped when the view has
            // been collected or androidx.core.view.ViewCompat.g_2.b rejects it.
            if (viewRef != null) {
                final View view = (View)viewRef.get();
                if (view == null) {
                    return;
                }
                if (!androidx.core.view.ViewCompat.Api19Impl.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Items for the content grid; LinkedHashSet keeps the sorted order and drops duplicate
            // entries.
            final LinkedHashSet set = new LinkedHashSet();
            LinkedHashSet dirItems;
            // With descriptionVisible on, directory items get their own set; otherwise dirItems is
            // the same object as set.
            if (this.owner.descriptionVisible.getValue().booleanValue()) {
                dirItems = new LinkedHashSet();
            }
            else {
                dirItems = set;
            }
            // Clears the poster before the new list is shown.
            this.owner.updatePoster(null);
            final MediaTreeBrowser categories = TaskExecutor.ioTask;
            // Virtual entries are added only when loading the root category, and in this order:
            // favorites, suggested, recent, movies.
            if (Intrinsics.areEqual(this.category, categories.root)) {
                // Favorites appear when the setting is zero or positive; a negative value leaves
                // them out.
                if (AppSettings.getInt$default(AppSettings.favoritesCategoryKey, false, 1, null) >= 0) {
                    final List target = (List)this.entries.element;
                    final ChannelItem favorites = new ChannelItem(categories.root, GroupKind.Favorite);
                    favorites.info.title = BaseApplication.getInstance().getString(player.unott.R.string.category_by_favorite);
                    target.add(favorites);
                }
                // Suggested entries appear only when the setting is exactly 0.
                if (AppSettings.getInt$default(AppSettings.suggestCategoryKey, false, 1, null) == 0) {
                    final List target2 = (List)this.entries.element;
                    final ChannelItem suggested = new ChannelItem(categories.root, GroupKind.Suggest);
                    suggested.info.title = BaseApplication.getInstance().getString(player.unott.R.string.cat_vr_continue);
                    target2.add(suggested);
                }
                if (categories.showRecent) {
                    ((List)this.entries.element).add(categories.createRecentCategory());
                }
                // true when some child is neither virtual nor a nested VOD category
                boolean hasPlainChild = false;
                final CopyOnWriteArrayList<ChannelItem> children = this.category.children;
                for (final ChannelItem child : children) {
                    // A child is plain unless its kind is special, or it sits below level 0 and
                    // PlaylistRepository resolves its playback to a VodSource; for example, any
                    // non-special child at level 0 ends the search at once.
                    if (!(child.kind.special || child.level != 0 && PlaylistRepository.findPlaybackOf(PlaylistRepository.instance, child, false, 2) instanceof VodSource)) {
                        hasPlainChild = true;
                        break;
                    }
                }
                // One movies entry is added however many plain children exist.
                if (hasPlainChild) {
                    ((List)this.entries.element).add(TaskExecutor.ioTask.createMoviesCategory());
                }
            }
            boolean keepHidden;
            // Hidden entries are kept only in device mode with the filter-hidden setting off; the
            // setting is read once and then reused from CachedFlags.filterHidden.
            if (AppSettings.deviceMode.isEnabled()) {
                final Boolean cached = CachedFlags.filterHidden;
                boolean filterHidden;
                if (cached != null) {
                    filterHidden = cached;
                }
                else {
                    filterHidden = AppSettings.getBoolean$default(AppSettings.filterHiddenKey, false, 1, null);
                    CachedFlags.filterHidden = filterHidden;
                }
                keepHidden = !filterHidden;
            }
            else {
                keepHidden = false;
            }
            if (!keepHidden) {
                final Ref.ObjectRef entries = this.entries;
                final Iterable iterable = (Iterable)entries.element;
                final ArrayList list = new ArrayList();
                for (final Object next : iterable) {
                    final ChannelItem entry = (ChannelItem)next;
                    boolean visible;
                    // An entry with no children stays visible unless it is hidden itself.
                    if (!entry.hidden) {
                        if (!entry.children.isEmpty()) {
                            // a category whose children are all hidden is hidden too
                            boolean allChildrenHidden = true;
                            for (final ChannelItem child : entry.children) {
                                if (!child.hidden) {
                                    allChildrenHidden = false;
                                    break;
                                }
                            }
                            visible = !allChildrenHidden;
                        }
                        else {
                            visible = true;
                        }
                    }
                    else {
                        visible = false;
                    }
                    if (visible) {
                        list.add(next);
                    }
                }
                // entries.element is replaced with a new list instead of being edited in place.
                entries.element = new ArrayList(list);
            }
            // The sort mode comes from d for this category; when d is unset or returns null, the
            // owner's layoutMode is used.
            final Function1 d = androidx.activity.i_2.d;
            String s;
            if (d == null || (s = (String)d.invoke(this.category)) == null) {
                s = this.owner.layoutMode;
            }
            // Sorting happens after filtering so hidden entries never affect the order.
            CollectionsKt.sortWith((List)this.entries.element, new FunctionComparator(new ChannelComparator(this.category, s)));
            // Expired entries are removed after sorting, so the remaining order is still the
            // sorted one.
            if (this.owner.descriptionVisible.getValue().booleanValue()) {
                final ArrayList fresh = new ArrayList();
                for (final Object next : (Iterable)this.entries.element) {
                    final ChannelItem entry = (ChannelItem)next;
                    // An entry stays only while the clock plus AppScheduler.timeOffset is before
                    // expiresAt; with now 1000 and offset 50, an entry expiring at 1100 stays and
                    // one expiring at 1050 is dropped.
                    if (System.currentTimeMillis() + AppScheduler.timeOffset < entry.expiresAt) {
                        fresh.add(next);
                    }
                }
                for (final ChannelItem category : (ArrayList<ChannelItem>)fresh) {
                    // Entries whose kind maps to case 6 go to the content grid; every other kind
                    // goes to the directory grid.
                    switch (LoadItemsTask.FocusTypeMap.$SwitchMap$fd$GroupKind[category.kind.ordinal()]) {
                        case 6: {
                            set.add(category);
                            continue;
                        }
                        default: {
                            dirItems.add(category);
                            continue;
                        }
                    }
                }
                // The directory holder is VISIBLE (0) only when it has items, otherwise GONE (8).
                if (!dirItems.isEmpty()) {
                    final GridAdapter dirController = this.owner.dirController;
                    if (dirController != null) {
                        dirController.setItems(CollectionsKt.toList(dirItems));
                    }
                    final View dirListHolder = this.owner.dirListHolder;
                    (dirListHolder == null ? null : dirListHolder).setVisibility(0);
                }
                else {
                    final View dirListHolder2 = this.owner.dirListHolder;
                    (dirListHolder2 == null ? null : dirListHolder2).setVisibility(8);
                }
                final GridAdapter<ChannelItem> contentController = this.owner.contentController;
                (contentController == null ? null : contentController).setItems(set);
                // Focus goes to the directory grid when it has items, otherwise to the content
                // grid.
                if (!dirItems.isEmpty()) {
                    final GridAdapter<ChannelItem> dirController2 = this.owner.dirController;
                    if (dirController2 != null) {
                        dirController2.select(this.selected, null);
                    }
                    final GridAdapter dirController3 = this.owner.dirController;
                    if (dirController3 != null) {
                        dirController3.gridView.requestFocus();
                    }
                }
                else {
                    final GridAdapter<ChannelItem> contentController2 = this.owner.contentController;
                    (contentController2 == null ? null : contentController2).select(this.selected, null);
                    final ViewGroup itemGrid = this.owner.itemGrid;
                    (itemGrid == null ? null : itemGrid).requestFocus();
                }
            }
            else {
                // Without descriptionVisible, every fresh entry goes into set and dirItems is not
                // used.
                final ArrayList fresh = new ArrayList();
                for (final Object next : (Iterable)this.entries.element) {
                    final ChannelItem entry = (ChannelItem)next;
                    if (System.currentTimeMillis() + AppScheduler.timeOffset < entry.expiresAt) {
                        fresh.add(next);
                    }
                }
                set.addAll(fresh);
                final GridAdapter<ChannelItem> contentController3 = this.owner.contentController;
                (contentController3 == null ? null : contentController3).setItems(set);
                final GridAdapter<ChannelItem> contentController4 = this.owner.contentController;
                (contentController4 == null ? null : contentController4).select(this.selected, new FirstUnmatchedIndex(set));
                final ViewGroup itemGrid2 = this.owner.itemGrid;
                (itemGrid2 == null ? null : itemGrid2).requestFocus();
            }
        }
        catch (Exception ex) {
            // Any exception stops the refill where it happened and is only logged, so the grids
            // may keep a partly updated state.
            AppScheduler.INSTANCE.logError(ex, null);
        }
    }
}
