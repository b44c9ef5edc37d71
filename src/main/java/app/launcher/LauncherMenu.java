/*
 * Builds and keeps the launcher's tile menu. It holds a shared list of MenuItem descriptors, each
 * made of function objects for enabled, title, icon, click, long click and visibility. rebuild
 * clears both containers and creates one LauncherItemView per enabled item. refreshVisibility has
 * to run after rebuild: it asks each item's shouldShow rule and removes or reinserts views so
 * visible tiles keep list order. toggleSelection changes what a ShareTarget slot points at and
 * asks the active home fragment to update its menu items.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.sequences.SequencesKt;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.HomeFragment;

import app.prefs.ShareTarget;

import app.settings.AppSettings;
import app.settings.SettingsItems;

import app.sync.UiUtils;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import player.unott.R;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

public final class LauncherMenu {
    public static final LauncherMenu EMPTY = null;

    /**
     * Used to inflate tile views; OpenSettingsAction and RestrictedSettingsClick also read it.
     */
    public final Activity activity;
    public final HomeFragment navigator;

    /**
     * View and item pairs from the last rebuild, in list order, one per enabled item. The list
     * starts empty, so refreshVisibility before the first rebuild does nothing.
     */
    public List<? extends Pair<LauncherItemView, ? extends MenuItem>> itemViews;
    public final GridLayout topGrid;
    public final LinearLayout bottomBar;

    /**
     * LazyKt.lazy fills this from ItemsFactory on first access and returns the same list
     * afterwards. Every LauncherMenu and every rebuild therefore reuse the same MenuItem objects
     * and their slot-bound handlers.
     */
    public static Lazy<? extends List<? extends MenuItem>> items = LazyKt.lazy(ItemsFactory.INSTANCE);

    public LauncherMenu(Activity activity, HomeFragment homeFragment, GridLayout gridLayout, LinearLayout linearLayout) {
        StringDecoder.decode(-177719751295143L);
        StringDecoder.decode(-177736931164327L);
        StringDecoder.decode(-177775585869991L);
        StringDecoder.decode(-177797060706471L);
        this.activity = activity;
        this.navigator = homeFragment;
        this.topGrid = gridLayout;
        this.bottomBar = linearLayout;
        this.itemViews = EmptyList.INSTANCE;
    }

    /**
     * Toggles channelId across the slots. If a slot already holds it, the first such slot is
     * cleared; otherwise the first empty slot takes it, and when none is empty a random slot is
     * overwritten. Example with [a, null, b]: toggling c gives [a, c, b], then toggling a gives
     * [null, c, b]. An empty list reaches CollectionsKt.random, which throws
     * NoSuchElementException. A null channelId is never among the collected selections, so it
     * takes the filling branch.
     */
    public static final void toggleSelection(final String channelId, final List<ShareTarget> shareTargets, Activity activity) {
        StringDecoder.decode(-172372517011623L);
        StringDecoder.decode(-172385401913511L);
        StringDecoder.decode(-172411171717287L);
        List<String> currentSelections = new ArrayList<>();
        Iterator<ShareTarget> it = shareTargets.iterator();
        while (it.hasNext()) {
            String selection = it.next().getSelection();
            if (selection != null) {
                currentSelections.add(selection);
            }
        }
        MainActivity mainActivity = null;
        // Only the first slot holding the id is cleared; if the same id sits in two slots, the
        // later one keeps it.
        if (currentSelections.contains(channelId)) {
            ShareTarget target = null;
            Iterator<ShareTarget> iterator = shareTargets.iterator();
            while (iterator.hasNext()) {
                ShareTarget candidate = iterator.next();
                if (Intrinsics.areEqual(candidate.getSelection(), channelId)) {
                    target = candidate;
                    break;
                }
            }
            if (target != null) {
                target.setSelection(null);
            }
        } else {
            ShareTarget target = null;
            Iterator<ShareTarget> iterator = shareTargets.iterator();
            while (iterator.hasNext()) {
                ShareTarget candidate = iterator.next();
                if (candidate.getSelection() == null) {
                    target = candidate;
                    break;
                }
            }
            if (target != null) {
                target.setSelection(channelId);
            } else {
                // every slot is taken: overwrite a random one
                ShareTarget target2 = (ShareTarget) CollectionsKt.random(shareTargets, Random.Default);
                target2.setSelection(channelId);
            }
        }
        // The update is requested only from a MainActivity with an active fragment; from any other
        // activity the slot still changes, but no update is requested here.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            HomeFragment homeFragment = mainActivity.getActiveFragment();
            if (homeFragment != null) {
                homeFragment.updateMenuItems();
            }
        }
    }

    /**
     * A tile view that inflates its layout into itself and joins its container in the constructor.
     * The container is kept in a field because refreshVisibility removes the view and must re-add
     * it while the view has no parent.
     */
    @SuppressLint("ViewConstructor")
    public static final class LauncherItemView extends FrameLayout {
        public final ViewGroup container;
        public final View holder;
        public final TextView titleView;
        public final ImageView image;
        public final ChannelIconView iconView;

        /**
         * The layout must contain item_holder, item_image, item_icon and item_title; findViewById
         * returns null for a missing id, and that null is stored.
         */
        public LauncherItemView(Context context, ViewGroup viewGroup, int layoutId) {
            super(context);
            StringDecoder.decode(-175894390194343L);
            StringDecoder.decode(-175928749932711L);
            this.container = viewGroup;
            View.inflate(context, layoutId, this);
            // The view attaches itself here, so rebuild never adds it; it starts visible until
            // refreshVisibility applies the item's rule.
            viewGroup.addView(this);
            setClipToPadding(false);
            setClipChildren(false);

            this.holder = findViewById(R.id.item_holder);
            StringDecoder.decode(-175971699605671L);
            this.image = (ImageView) findViewById(R.id.item_image);
            StringDecoder.decode(-176104843591847L);
            this.iconView = (ChannelIconView) findViewById(R.id.item_icon);
            StringDecoder.decode(-176233692610727L);
            this.titleView = (TextView) findViewById(R.id.item_title);
            StringDecoder.decode(-176358246662311L);

            UiUtils.INSTANCE.applyFocusAnimation(this.holder);
        }

        public final ViewGroup getContainer$tv_release() {
            return this.container;
        }

        public final View getHolder() {
            return this.holder;
        }

        public final ChannelIconView getIcon() {
            return this.iconView;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTitle() {
            return this.titleView;
        }
    }

    /**
     * Recreates every tile. It clears both containers, sets the grid's column count from
     * frequencyPref and walks the shared list. An item whose enabled provider returns false gets
     * no view and no pair, so it cannot show before the next rebuild. Title and icon are read only
     * here; slot rules overwrite them later.
     */
    public final void rebuild() {
        topGrid.removeAllViews();
        SettingsItems settingsItems = SettingsItems.INSTANCE;
        topGrid.setColumnCount(SettingsItems.frequencyPref.getInt());
        bottomBar.removeAllViews();

        Iterable<MenuItem> itemsList = (Iterable<MenuItem>) ((Lazy) items).getValue();
        List<Pair<LauncherItemView, MenuItem>> mappedItems = new ArrayList<>();
        for (MenuItem menuItem : itemsList) {
            Pair<LauncherItemView, MenuItem> pair = null;
            if (menuItem.enabled.invoke()) {
                // An item with pinnedToBottom set always goes into topGrid. Other items go to
                // bottomBar when the launcher-buttons-at-the-bottom row is on, and to topGrid
                // otherwise.
                boolean placeOnBottom = AppSettings.getBoolean$default(AppSettings.bottomButtonPref, false, 1, null);

                // Example: the unpinned settings item with bottomButtonPref on goes to bottomBar
                // with launcher_item_btm. The pinned live item stays in topGrid and uses
                // launcher_item_vertical when isSupportedActivity is true, and launcher_item
                // otherwise.
                LauncherItemView itemView = new LauncherItemView(
                        activity,
                        (!menuItem.pinnedToBottom && placeOnBottom) ? bottomBar : topGrid,
                        (!menuItem.pinnedToBottom && placeOnBottom) ? R.layout.launcher_item_btm
                                : UiUtils.INSTANCE.isSupportedActivity(activity) ? R.layout.launcher_item_vertical : R.layout.launcher_item
                );

                itemView.getTitle().setText(menuItem.title.invoke());
                itemView.getIcon().setIcon(menuItem.icon.invoke());

                itemView.getHolder().setOnClickListener(new ExitDialogClickListener(this, itemView, menuItem));
                itemView.getHolder().setOnLongClickListener(new LongClickListener(this, menuItem, 0));

                Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
                objectRef.element = StringDecoder.decode(-177844305346727L);
                itemView.getHolder().setOnKeyListener(new RemoteKeyListener(menuItem, this, objectRef));

                pair = new Pair<>(itemView, menuItem);
            }

            if (pair != null) {
                mappedItems.add(pair);
            }
        }
        itemViews = mappedItems;
    }

    /**
     * Applies each shouldShow rule in list order. A tile that turns hidden is set GONE and
     * removed. A tile that turns visible is inserted at the count of visible tiles already seen in
     * its container. Example: A, B, C in topGrid with B hidden; when B turns visible, A has
     * counted 1, so B goes in at index 1, between A and C. Slot rules also rewrite title, icon and
     * tag, so this pass refreshes slot content as well.
     */
    public final void refreshVisibility() {
        // number of visible items already placed in each container, used as the insert position
        final Map<ViewGroup, Integer> containerCounts = new LinkedHashMap<>();

        for (Pair<LauncherItemView, ? extends MenuItem> pair : itemViews) {
            LauncherItemView itemView = pair.getFirst();
            MenuItem menuItem = pair.getSecond();

            ViewGroup container = itemView.getContainer$tv_release();
            // True only if the view is found in the container's children after filtering with
            // ViewVisible; a view removed earlier counts as hidden.
            boolean isCurrentlyVisible = SequencesKt.contains(SequencesKt.filter(new k0.c0_2(container), ViewVisible.INSTANCE), itemView);

            boolean shouldBeVisible = menuItem.shouldShow.invoke(itemView).booleanValue();

            if (isCurrentlyVisible != shouldBeVisible) {
                if (isCurrentlyVisible) {
                    itemView.setVisibility(View.GONE);
                    itemView.getContainer$tv_release().removeView(itemView);
                }
                if (shouldBeVisible) {
                    itemView.setVisibility(View.VISIBLE);
                    Integer currentCount = containerCounts.get(itemView.getContainer$tv_release());
                    int count = currentCount != null ? currentCount.intValue() : 0;
                    // Appends once the count reaches the child count, because ViewGroup.addView
                    // throws for an index past the end.
                    if (count >= itemView.getContainer$tv_release().getChildCount()) {
                        itemView.getContainer$tv_release().addView(itemView);
                    } else {
                        itemView.getContainer$tv_release().addView(itemView, currentCount != null ? currentCount.intValue() : 0);
                    }
                    int newCount = 1 + (currentCount != null ? currentCount.intValue() : 0);
                    containerCounts.put(itemView.getContainer$tv_release(), newCount);
                }
            } else if (shouldBeVisible) {
                int newCount = 1 + (containerCounts.get(itemView.getContainer$tv_release()) != null ? containerCounts.get(itemView.getContainer$tv_release()).intValue() : 0);
                containerCounts.put(itemView.getContainer$tv_release(), newCount);
            }
        }
    }

    /**
     * Descriptor for one tile. onClick and onLongClick take the activity and the home fragment;
     * shouldShow takes the tile view so it can update the tile while it decides.
     */
    public static class MenuItem {
        public final Function0<Boolean> enabled;
        public final Function0<String> title;
        public final Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> icon;
        public final Function2<Activity, HomeFragment, Unit> onClick;
        public final Function2<Activity, HomeFragment, Unit> onLongClick;
        public final Function1<LauncherItemView, Boolean> shouldShow;
        /**
         * When true, rebuild places the tile in topGrid even with bottomButtonPref on.
         */
        public final boolean pinnedToBottom;

        /**
         * Bits in defaultMask replace the arguments with defaults: 1 sets enabled to
         * AlwaysTrueProvider, 2 sets title to ConfigFlagProvider, 4 sets icon to IconProvider, 16
         * sets onLongClick to null, 32 sets shouldShow to AcceptAllAction and 64 sets
         * pinnedToBottom to true. onClick has no default. Example: 81 = 64+16+1 gives the default
         * enabled check, no long click and a pinned tile.
         */
        public MenuItem(Function0 function0, Function0 function02, Function0 function03, Function2 function2, Function2 function22, Function1 function1, boolean pinnedToBottom, int defaultMask) {
            function0 = (defaultMask & 1) != 0 ? AlwaysTrueProvider.INSTANCE : function0;
            function02 = (defaultMask & 2) != 0 ? ConfigFlagProvider.INSTANCE : function02;
            function03 = (defaultMask & 4) != 0 ? IconProvider.INSTANCE : function03;
            function1 = (defaultMask & 32) != 0 ? AcceptAllAction.INSTANCE : function1;
            StringDecoder.decode(-173746906546343L);
            StringDecoder.decode(-173789856219303L);
            StringDecoder.decode(-173815626023079L);
            StringDecoder.decode(-173837100859559L);
            StringDecoder.decode(-173871460597927L);
            function22 = (defaultMask & 16) != 0 ? null : function22;
            pinnedToBottom = (defaultMask & 64) != 0 ? true : pinnedToBottom;
            this.enabled = function0;
            this.title = function02;
            this.icon = function03;
            this.onClick = function2;
            this.onLongClick = function22;
            this.shouldShow = function1;
            this.pinnedToBottom = pinnedToBottom;
        }
    }

    /**
     * Mask 17 keeps the default enabled check and drops the long click; the tile is not pinned, so
     * bottomButtonPref picks its container.
     */
    public static final class SearchItem extends MenuItem {
        public SearchItem() {
            super(null, SearchTitle.INSTANCE, SearchIcon.INSTANCE, SearchClick.INSTANCE, null, SearchShouldShow.INSTANCE, false, 17);
        }
    }

    public static final class LiveItem extends MenuItem {
        public LiveItem() {
            super(null, LiveTitle.INSTANCE, LiveIcon.INSTANCE, LiveClick.INSTANCE, null, LiveShouldShow.INSTANCE, false, 81);
        }
    }

    public static final class TvGuideItem extends MenuItem {
        public TvGuideItem() {
            super(null, TvGuideTitle.INSTANCE, TvGuideIcon.INSTANCE, TvGuideClick.INSTANCE, null, TvGuideShouldShow.INSTANCE, false, 81);
        }
    }

    public static final class ArchiveItem extends MenuItem {
        public ArchiveItem() {
            super(null, ArchiveTitle.INSTANCE, ArchiveIcon.INSTANCE, ArchiveClick.INSTANCE, null, ArchiveShouldShow.INSTANCE, false, 81);
        }
    }

    public static final class MediaLibraryItem extends MenuItem {
        public MediaLibraryItem() {
            super(null, MediaTitle.INSTANCE, MediaIcon.INSTANCE, MediaClick.INSTANCE, null, MediaShouldShow.INSTANCE, false, 81);
        }
    }

    /**
     * Mask 16 only drops the long click, so StudioEnabled decides whether rebuild builds the tile.
     */
    public static final class StudioItem extends MenuItem {
        public StudioItem() {
            super(StudioEnabled.INSTANCE, StudioTitle.INSTANCE, StudioIcon.INSTANCE, StudioClick.INSTANCE, null, StudioShouldShow.INSTANCE, false, 16);
        }
    }

    public static final class SettingsItem extends MenuItem {
        public SettingsItem() {
            super(null, SettingsItemTitle.INSTANCE, SettingsItemIcon.INSTANCE, SettingsItemClick.INSTANCE, null, SettingsItemShouldShow.INSTANCE, false, 17);
        }
    }

    /**
     * Mask 71 replaces the null title and icon with the defaults and pins the tile. One target is
     * shared by click, long click and visibility rule, and the rule later writes the real title
     * and icon.
     */
    public static final class ProgramItem extends MenuItem {
        public ProgramItem(ShareTarget target) {
            super(null, null, null, new ProgramClick(target), new ProgramLongClick(target), new ProgramShouldShow(target), false, 71);
            StringDecoder.decode(-173343179620519L);
        }
    }

    public static final class ChannelItem extends MenuItem {
        public ChannelItem(ShareTarget target) {
            super(null, null, null, new ChannelClick(target), new ChannelEdit(target), new ChannelShouldShow(target), false, 71);
            StringDecoder.decode(-173059711778983L);
        }
    }

    public static final class VodItem extends MenuItem {
        public VodItem(ShareTarget target) {
            super(null, null, null, new VodClick(target), new VodLongClick(target), new VodShouldShow(target), false, 71);
            StringDecoder.decode(-176787743391911L);
        }
    }

    public static final class AccountItem extends MenuItem {
        public AccountItem() {
            super(AccountEnabled.INSTANCE, AccountTitle.INSTANCE, AccountIcon.INSTANCE, AccountClick.INSTANCE, null, AccountShouldShow.INSTANCE, false, 16);
        }
    }

    /**
     * Mask 22 supplies the default title and icon and drops the long click; PlaceholderEnabled
     * returns false, so rebuild never builds this view.
     */
    public static final class PlaceholderItem extends MenuItem {
        public PlaceholderItem() {
            super(PlaceholderEnabled.INSTANCE, null, null, PlaceholderClick.INSTANCE, null, PlaceholderShouldShow.INSTANCE, false, 22);
        }
    }
}
