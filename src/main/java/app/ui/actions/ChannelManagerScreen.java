/*
 * Runs the channel manager. buildMenu first passes checkEditingAndRun, then fills a bottom sheet
 * of category and channel filters, and every item's action is built from this screen. A list opens
 * through show4, which ChannelsInGroupAction calls. show4 creates a fresh screen whose close
 * callback is an OpenMenuAction, so dismissing the list rebuilds the menu on the screen that
 * opened it. show and show4 both fill the ListView through the inner ItemAdapter, and its rows
 * take their text from describeItem.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Objects;

import app.core.BaseApplication;
import app.core.CountFormat;
import app.data.ChannelQuery;
import app.data.RestrictionManager;
import app.data.RunIfUnlockedLambda;
import app.data.TaskExecutor;
import app.dialogs.BaseDialog;
import app.dialogs.BottomSheetBuilder;
import app.launch.PlaylistRepository;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.settings.AppSettings;
import app.sync.UiUtils;
import app.text.TextJoiner;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import player.unott.R;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

/**
 * Management dialog whose list can mix ChannelGroup and Channel2 entries. buildMenu builds the bottom
 * sheet that opens each list.
 */
public final class ChannelManagerScreen extends BaseDialog {
    /**
     * Invoked from onShown and may be null, which onShown checks. show4 sets it to a
     * OpenMenuAction.
     */
    public final Function0<Unit> onClose;
    /**
     * Put into the current_filter view above the list by both show and show4.
     */
    public final String filterLabel;
    /**
     * Rows for the adapter, which may be null. Entries that are neither ChannelGroup nor Channel2
     * render with empty text.
     */
    public final List<Object> items;

    /**
     * Assigned in show or show4 once the dialog exists, and null before that.
     */
    public ListView listView;

    /**
     * The list is stored by reference after a cast, not copied, so changes to the caller's list
     * before showing change the rows that are added.
     */
    public ChannelManagerScreen(Function0<Unit> onClose, String filterLabel, List<?> items) {
        super(11);
        this.onClose = onClose;
        this.filterLabel = filterLabel;
        this.items = (List<Object>) items;
    }

    // Constructor with defaults applied: bit 2 of the mask leaves out the label and bit 4 the items.
    public ChannelManagerScreen(Function0<Unit> onClose, String filterLabel, List<?> items, int mask) {
        super(11);
        this.onClose = onClose;
        // Left out, show() shows an empty list and sets a null filter label.
        this.filterLabel = (mask & 2) != 0 ? null : filterLabel;
        this.items = (mask & 4) != 0 ? null : (List<Object>) items;
    }

    /**
     * The sheet is rebuilt from the current settings, groups and playlists on every call, so
     * conditional entries such as the folded filter appear or vanish as the data changes.
     */
    public final void buildMenu(final Activity activity) {
        checkEditingAndRun(activity, new Function0() {
            @Override
            public Object invoke() {
                final BottomSheetBuilder sheetBuilder = new BottomSheetBuilder(BaseApplication.getInstance().getString(R.string.cfg_channel_manager), ChannelManagerScreen.this.onClose, false, 4);
                // The first entry's action, InvokeCallbackAction, is built from this screen alone.
                BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.settings_provider_select_return), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.r, null, null, null, false, null, null, null, null, null, new InvokeCallbackAction(ChannelManagerScreen.this), 261886);
                // Header items only set header text and carry no action. They split the sheet into
                // a categories part and, further down, a channels part.
                BottomSheetBuilder.Item categoriesHeader = new BottomSheetBuilder.Item();
                categoriesHeader.header = BaseApplication.getInstance().getString(R.string.cfg_channel_manager_categories);
                sheetBuilder.items.add(categoriesHeader);
                BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.category_by_unsorted), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.x2, null, null, null, true, null, null, null, null, null, new CategoryListAction(ChannelManagerScreen.this, activity), 257790);
                BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.mass_hide_header) + ", " + BaseApplication.getInstance().getString(R.string.channel_more_hide_desc), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.a3, null, null, null, false, null, null, null, null, null, new ShowDialogAction(activity, ChannelManagerScreen.this), 261886);
                BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.cfg_channel_manager_filters) + ": " + BaseApplication.getInstance().getString(R.string.ch_manage_status_hidden), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.z2, null, null, null, false, null, null, null, null, null, new ShowHiddenCategories(ChannelManagerScreen.this, activity), 261886);
                // Groups are scanned only until the first one that sits in a folder. For example,
                // if no group has a folder, the folded-categories entry is not added.
                boolean foldedCategories = false;
                for (Object category : ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5)) {
                    if (TaskExecutor.pageSync.getFolderFor((ChannelGroup) category).folder != null) {
                        foldedCategories = true;
                        break;
                    }
                }
                if (foldedCategories) {
                    BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.cfg_channel_manager_filters) + ": folded", 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.i0, null, null, null, false, null, null, null, null, null, new FoldedCategoriesAction(ChannelManagerScreen.this, activity), 261886);
                }
                BottomSheetBuilder.Item channelsHeader = new BottomSheetBuilder.Item();
                channelsHeader.header = BaseApplication.getInstance().getString(R.string.cfg_channel_manager_channels);
                sheetBuilder.items.add(channelsHeader);
                BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.category_all_channels), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.x2, null, null, null, false, null, null, null, null, null, new LoadAllChannelsAction(ChannelManagerScreen.this, activity), 261886);
                BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.category_by_categories), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.f3, null, null, null, false, null, null, null, null, null, new CategoryManagerAction(activity, ChannelManagerScreen.this), 261886);
                BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.mass_hide_header) + ", " + BaseApplication.getInstance().getString(R.string.channel_more_hide_desc), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.a3, null, null, null, false, null, null, null, null, null, new BuildCategoryMenu(activity, ChannelManagerScreen.this), 261886);
                BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.cfg_channel_manager_filters) + ": " + BaseApplication.getInstance().getString(R.string.ch_manage_status_hidden), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.z2, null, null, null, false, null, null, null, null, null, new BuildChannelList(ChannelManagerScreen.this, activity), 261886);
                BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.cfg_channel_manager_filters) + ": " + BaseApplication.getInstance().getString(R.string.access_restricted), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.A0, null, null, null, false, null, null, null, null, null, new ChannelListDialogAction(ChannelManagerScreen.this, activity), 261886);
                // A negative favorite sort setting leaves out the favorites entry. A value of 0 or
                // more adds it.
                int currentSort = AppSettings.getInt$default(AppSettings.favoriteSortSetting, false, 1, null);
                if (currentSort >= 0) {
                    BottomSheetBuilder.addItem(sheetBuilder, BaseApplication.getInstance().getString(R.string.category_by_favorite), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.J1, null, null, null, false, null, null, null, null, null, new ChannelGroupAction(ChannelManagerScreen.this, activity), 261886);
                }
                // With one active playlist, no per-playlist entries are added. With several, each
                // entry from getEntries(true) gets its own item, labelled with its name and built
                // with that entry.
                if (PlaylistRepository.instance.hasMultipleActive()) {
                    for (PlaylistRepository.Entry entry : PlaylistRepository.instance.getEntries(true)) {
                        BottomSheetBuilder.addItem(sheetBuilder, entry.name, 0, null, 0, null, false, false, 25, null, null, null, null, false, null, null, null, null, null, new ChannelListLoadAction(entry, ChannelManagerScreen.this, activity), 262014);
                    }
                }
                // The returned Unit is unused, because checkEditingAndRun ignores the action's
                // result.
                sheetBuilder.show(activity);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Text for one list row. For a ChannelGroup this is "folder / name", e.g. "Sports / Channel 5", or
     * just the name without a folder. For a Channel2 it is "title (playlist)" when several
     * playlists are active, otherwise its name. Any other type gets "".
     */
    public static final String describeItem(ChannelManagerScreen screen, Object item) {
        Objects.requireNonNull(screen);
        String res = "";
        if (item instanceof ChannelGroup) {
            String folder = TaskExecutor.pageSync.getFolderFor((ChannelGroup) item).folder;
            res = folder == null ? ((ChannelGroup) item).name : CountFormat.beginJoin(folder, " / ").append(((ChannelGroup) item).name).toString();
        } else if (item instanceof Channel2) {
            PlaylistRepository sources = PlaylistRepository.instance;
            if (sources.hasMultipleActive()) {
                StringBuilder append = new StringBuilder().append(((Channel2) item).getTitle()).append(" (");
                PlaylistRepository.Entry findEntryById = sources.findEntryById(((Channel2) item).sourceIndex, true);
                // If findEntryById finds no entry, null is handed to TextJoiner as the playlist
                // name.
                res = TextJoiner.join(append, findEntryById != null ? findEntryById.name : null, ')');
            } else {
                res = ((Channel2) item).name;
            }
        }
        return res;
    }

    @Override
    public void onShown() {
        // BaseDialog calls this when the dialog is dismissed, so the close callback runs then. A null
        // callback is skipped.
        Function0<Unit> function0 = onClose;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public int getLayoutId() {
        // Both show and show4 look up manage_list, current_filter and manage_back_icon in this
        // layout, so it must contain those ids.
        return R.layout.manage_screen;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void show(final Activity activity) {
        // Base setup has to run first, because getDialog() is used right after it to find the
        // views.
        super.show(activity);
        listView = getDialog().findViewById(R.id.manage_list);
        ItemAdapter manageAdapter = new ItemAdapter(activity);
        // The adapter is bound before any items are added, and the click listener gets this same
        // adapter instance.
        listView.setAdapter(manageAdapter);
        listView.setOnItemClickListener(new ItemClickListener(manageAdapter, activity));
        listView.setOnKeyListener(new ListKeyNavigationListener(this, 0));
        ((TextView) getDialog().findViewById(R.id.current_filter)).setText(filterLabel);
        // Items left out by the mask constructor leave the list empty. Focus is requested only
        // when there is at least one row.
        if (items != null) {
            manageAdapter.addAll(items);
            if (!items.isEmpty()) {
                listView.requestFocus();
            }
        }
        View backIcon = getDialog().findViewById(R.id.manage_back_icon);

        // The back icon gets the same focus animation as the list rows, and a click on it runs
        // MenuClickListener with this screen.
        UiUtils.INSTANCE.applyFocusAnimation(backIcon);
        backIcon.setOnClickListener(new MenuClickListener(this, 0));
        // The dialog is shown last, after the list is filled and all listeners are set.
        getDialog().show();
    }


    /**
     * Opens a new screen for the given list. The screen passed in is only checked for null and
     * handed to the close action. The steps match show() and must stay in the same order.
     */
    public static final void show4(ChannelManagerScreen channelManagerScreen, Activity activity, String listTitle, List<?> objects) {
        Objects.requireNonNull(channelManagerScreen);
        // The new screen's close callback rebuilds the menu of the screen passed in, so dismissing
        // this list brings that menu back.
        Function0<Unit> onClose2 = new OpenMenuAction(channelManagerScreen, activity);
        ChannelManagerScreen screen =  new ChannelManagerScreen(onClose2, listTitle, objects);
        // The dialog must exist before the manage_list lookup that follows.
        screen.openBase(activity);
        screen.listView = (ListView) screen.getDialog().findViewById(R.id.manage_list);
        // The inner adapter belongs to the new screen, so its rows are described with that screen.
        ItemAdapter adapter = screen.new ItemAdapter(activity);
        screen.listView.setAdapter(adapter);
        screen.listView.setOnItemClickListener(new ItemClickListener(adapter, activity));
        screen.listView.setOnKeyListener(new ListKeyNavigationListener(screen, 0));
        ((TextView) screen.getDialog().findViewById(R.id.current_filter)).setText(screen.filterLabel);
        if (screen.items != null) {
            adapter.addAll(screen.items);
            if (!screen.items.isEmpty()) {
                screen.listView.requestFocus();
            }
        }
        View backIcon = screen.getDialog().findViewById(R.id.manage_back_icon);

        UiUtils.INSTANCE.applyFocusAnimation(backIcon);
        backIcon.setOnClickListener(new MenuClickListener(screen, 0));
        screen.getDialog().show();
    }

    // Runs only the base dialog setup, without this class's override.
    private void openBase(Activity activity) {
        super.show(activity);
    }

    /**
     * The resource id 0 is passed because getView inflates manage_item itself.
     */
    public final class ItemAdapter extends ArrayAdapter<Object> {
        public ItemAdapter(Activity activity) {
            super(activity, 0);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View convertView2 = convertView;
            // A new row is inflated, animated and given a holder only once. A recycled row reuses
            // the holder stored under tag_holder, so its animation is not applied again.
            if (convertView2 == null) {
                convertView2 = LayoutInflater.from(getContext()).inflate(R.layout.manage_item, parent, false);
                holder = new ViewHolder(convertView2);
                UiUtils.INSTANCE.applyFocusAnimation(convertView2);
                convertView2.setTag(R.id.tag_holder, holder);
            } else {
                holder = (ViewHolder) convertView2.getTag(R.id.tag_holder);
            }
            Object item = getItem(position);
            // Stores the current item on the row, replacing the item from any earlier position
            // that this view showed.
            convertView2.setTag(R.id.tag_object, item);
            // Channel2 rows show an icon and ChannelGroup rows hide it. Any other type keeps whatever
            // visibility the recycled view had.
            if (item instanceof Channel2) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setChannel((Channel2) item);
            } else if (item instanceof ChannelGroup) {
                holder.icon.setVisibility(View.GONE);
            }
            // describeItem checks hasMultipleActive on every bind, so a change in the number of
            // active playlists shows up on the next redraw.
            holder.title.setText(describeItem(ChannelManagerScreen.this, item));
            return convertView2;
        }

        /**
         * Caches the icon and title views so that recycled rows skip findViewById.
         */
        public final class ViewHolder {
            public final ChannelIconView icon;
            public final TextView title;

            public ViewHolder(View convertView) {
                icon = convertView.findViewById(R.id.icon);
                title = convertView.findViewById(R.id.title);
            }
        }
    }

    /**
     * Runs the action at once unless all three hold: the restriction setting is on, the app is
     * throttled, and the lock is active. In that case it shows a toast and asks to unlock, and
     * RunIfUnlockedLambda carries the action.
     */
    public static final void checkEditingAndRun(Activity activity, Function0<Unit> action) {
        boolean restricted = AppSettings.getBoolean$default(AppSettings.RESTRICT_EDITING, false, 1, null);
        // The checks stop at the first false. For example, if restriction is on and the app is
        // throttled but not locked, the action runs. If it is on, throttled and locked, the code
        // falls through to the unlock request.
        if (!restricted || !BaseApplication.getInstance().isThrottled() || !RestrictionManager.INSTANCE.isLocked()) {
            action.invoke();
            return;
        }
        // On this path the action is not invoked. It is only handed to the unlock request.
        UiUtils.INSTANCE.showToast(activity, BaseApplication.getInstance().getString(R.string.editing_is_restricted), null);
        RestrictionManager.requestUnlock(RestrictionManager.INSTANCE, activity, false, new RunIfUnlockedLambda(action), 2);
    }

}
