/*
 * Builds the bottom-sheet menus for a channel category: the main per-category sheet, the
 * sort-order sheet, the mass-action sheet and the multi-channel sheet. Each method creates a
 * BottomSheetBuilder, adds items whose click handlers are action objects from this package, and
 * shows the sheet on the given Activity. Item state such as hidden, sort, start-on and main-screen
 * membership is read from TaskExecutor.pageSync, TaskExecutor.networkTask and SettingsItems once,
 * while the sheet is built. The sub-sheets pass an action object as the builder's second argument,
 * where the per-category sheet passes null.
 */
package app.ui.actions;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.BaseApplication;
import app.core.CountFormat;
import app.core.StringBuilders;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.cache.CachedFlags;
import app.launch.ChannelType;
import app.model.ChannelGroup;
import app.settings.AppSettings;
import app.settings.SettingsItems;
import strings.StringDecoder;
import player.unott.R;

/**
 * ChannelGroup category context menu builder.
 * Shows the action sheet for a given channel category including
 * hide/show, rename, restrict, codec, sorting, time shift and bulk-edit options.
 */
public final class ChannelMenus {

    /**
     * Shared instance. showChannelMenu and showSortMenu take it as their first argument, while
     * showMassMenu and showMultiChannelMenu are called on it as instance methods.
     */
    public static final ChannelMenus INSTANCE = new ChannelMenus();

    /**
     * Primary entry point: builds and shows the per-category context sheet.
     *
     * @param menus      the menu builder instance
     * @param channel    the category being acted upon
     * @param activity   the calling Activity
     * @param onDone     callback handed to the menu actions
     * @param onPicked   optional callback receiving the category, may be null
     */
    public static final void showChannelMenu(ChannelMenus menus, ChannelGroup channel, final Activity activity, Function0 onDone, Function1 onPicked) {
        BottomSheetBuilder menuBuilder;
        // The four icons used in both branches below are picked once here and reused.
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue sortIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.F1;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue massActionIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z0;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue multiChannelIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.R0;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue renameIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u1;
        // The edit level gates the sheet. A negative value shows nothing, zero leaves out the
        // change-type item, and any positive value adds it (see the checks below).
        int editLevel = AppSettings.getInt$default(AppSettings.categoryEditLevel, false, 1, null);
        // The lock flag is read from CachedFlags first. Only while that is still null is the
        // setting read, and the result is stored back, so later calls use the cached value instead
        // of the setting.
        Boolean cachedLocked = CachedFlags.categoryMenuLocked;
        boolean menuLocked;
        if (cachedLocked != null) {
            menuLocked = cachedLocked;
        } else {
            menuLocked = AppSettings.getBoolean$default(AppSettings.categoryMenuLocked, false, 1, null);
            CachedFlags.categoryMenuLocked = menuLocked;
        }
        // When the menu is locked or the edit level is negative, the method returns without
        // building or showing any sheet.
        if (!menuLocked && editLevel >= 0) {
            // Special categories get a reduced sheet chosen by the ordinal of their type. Ordinary
            // categories go to the full sheet in the else branch.
            if (channel.isSpecial()) {
                switch (channel.type.ordinal()) {
                    case 15: {
                        break;
                    }
                    case 16: {
                        // Sheet for this type, holding only the rename entry; its action receives
                        // onDone so the caller can react after renaming.
                        menuBuilder = new BottomSheetBuilder(channel.name, null, false, 6);
                        BottomSheetBuilder.addItem(menuBuilder, CountFormat.getString(R.string.ch_manage_rename, -187808629473447L), 0, null, 0,
                                null, false, true, null, renameIcon, null, null, null, false, null, null, null, null, null,
                                new RenameChannelAction(channel, activity, onDone), 261822);
                        menuBuilder.show(activity);
                        return;
                    }
                    default: {
                        menuBuilder = new BottomSheetBuilder(channel.name, null, false, 6);
                        // The start-on item is checked when the category name equals the value
                        // stored in networkTask, compared ignoring case.
                        boolean startOn = StringsKt.equals(channel.name,
                                TaskExecutor.networkTask.getString(StringDecoder.decode(-187963248296103L), null), true);
                        BottomSheetBuilder.addItem(menuBuilder, null, R.string.cat_manage_start_this_cat_on, null, 0, null, false, false,
                                null, null, null, null, startOn, false, null, null, null, null, null,
                                new LogFlagAction(startOn, channel), 260093);
                        // Only the New category offers marking all channels viewed, and its
                        // ClearFlagAction receives onDone.
                        if (channel.type == ChannelType.New) {
                            BottomSheetBuilder.addItem(menuBuilder, null, R.string.mark_all_viewed, null, 0, null, false, false, null,
                                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H, null, null, null, false, null, null, null, null, null,
                                    new ClearFlagAction(onDone), 261885);
                        }
                        // The multi-channel and mass-action entries open the sheets built by
                        // showMultiChannelMenu and showMassMenu through their action objects; the
                        // mass entry shows the category name as its subtitle.
                        BottomSheetBuilder.addItem(menuBuilder, null, R.string.action_with_multiple_channels, null, 0, null, false, true,
                                null, multiChannelIcon, null, null, null, false, null, null, null, null, null,
                                new MultiChannelAction(channel, activity, onDone), 261821);
                        BottomSheetBuilder.addItem(menuBuilder, null, R.string.cat_man_mass_action, channel.name, 0, null, false, true, null, massActionIcon,
                                null, null, null, false, null, null, null, null, null, new MassChannelAction(channel, activity, onDone), 261817);
                        // Recent categories get no sort entry. The subtitle reads yes when the
                        // folder has a stored sort value and by default when it is null.
                        if (channel.type != ChannelType.Recent) {
                            BottomSheetBuilder.addItem(menuBuilder, CountFormat.getString(R.string.select_sort_order, -187984723132583L), 0,
                                    (TaskExecutor.pageSync.getFolderFor(channel).sort != null) ? BaseApplication.getInstance().getString(R.string.yes) :
                                            BaseApplication.getInstance().getString(R.string.by_default), 0, null, false, true, null, sortIcon, null,
                                    null, null, false, null, null, null, null, null, new SortOrderAction(channel, activity, onDone), 261818);
                        }
                        // Collects the non-null values of the three main-screen preferences. A
                        // missing preference drops out instead of adding a null entry, so the
                        // contains check below compares only real values.
                        List mainScreenKeys = ArraysKt.filterNotNull(new String[]{SettingsItems.showIconPref.value(),
                                SettingsItems.hidePref.value(),
                                SettingsItems.toggleHidePref.value()});
                        // Checked when the category id is one of those values. For example, with
                        // values ["a", "b"], a category with id "b" shows as checked; ShareAction
                        // is the toggle here.
                        BottomSheetBuilder.addItem(menuBuilder, CountFormat.getString(R.string.show_on_main_screen, -188461464502439L), 0, null, 0, null,
                                false, true, null, null, null, null, ((ArrayList) mainScreenKeys).contains(channel.id), false, null, null,
                                null, null, null, new ShareAction(channel, activity), 260030);
                        // ShowActivityDialog takes only the Activity, not the category, so this
                        // last entry is the same for every special category.
                        BottomSheetBuilder.addItem(menuBuilder, CountFormat.getString(R.string.cfg_channel_manager_categories, -188620378292391L), 0, null, 0,
                                null, false, false, 73, null, null, null, null, false, null, null, null, null, null,
                                new ShowActivityDialog(activity), 262014);
                        menuBuilder.show(activity);
                        return;
                    }
                }
            } else {
                // Full sheet for ordinary categories, titled with the category name.
                BottomSheetBuilder categoryMenu = new BottomSheetBuilder(channel.name, null, false, 6);
                // Hidden only when the folder's hide flag is exactly TRUE, so null counts as
                // visible. This one value decides both the status line and whether the show or the
                // hide item is added.
                boolean hidden = Intrinsics.areEqual(TaskExecutor.pageSync.getFolderFor(channel).hide, Boolean.TRUE);
                if (hidden) {
                    BottomSheetBuilder.addStatus(categoryMenu, null, R.string.ch_manage_status_hidden, 1);
                }
                if (hidden) {
                    // A hidden category offers show through HideChannelAction2. A visible one
                    // offers hide through GroupDeleteAction, which also receives onDone and the
                    // Activity.
                    BottomSheetBuilder.addItem(categoryMenu, null, R.string.ch_manage_show, null, 0, null, false, true, null,
                            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Q2, null, null, null, false,
                            null, null, null, null, null, new HideChannelAction2(channel), 261821);
                } else {
                    BottomSheetBuilder.addItem(categoryMenu, null, R.string.channel_more_hide_desc, null, 0, null, false, true, null,
                            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y, null,
                            null, null, false, null, null, null, null, null, new GroupDeleteAction(channel, onDone, activity),
                            261821);
                }

                // Rename here uses ChannelRenameAction, while the special branch uses
                // RenameChannelAction.
                BottomSheetBuilder.addItem(categoryMenu, null, R.string.ch_manage_rename, null, 0, null, false, true, null, renameIcon, null, null, null,
                        false, null, null, null, null, null, new ChannelRenameAction(channel, activity, onDone), 261821);
                // Changing the category type needs an edit level above zero. CategoryPickAction
                // receives both callbacks.
                if (editLevel > 0) {
                    BottomSheetBuilder.addItem(categoryMenu, CountFormat.getString(R.string.change_category_type, -184256691519655L), 0, null, 0, null, false, true, null,
                            channel.type.icon, null, null, null, false, null, null, null, null, null,
                            new CategoryPickAction(activity, channel, onDone, onPicked), 261822);
                }

                // Rearranging needs a receiver for the picked category, so this item is left out
                // when onPicked is null.
                if (onPicked != null) {
                    BottomSheetBuilder.addItem(categoryMenu, null, R.string.pos_rearrange, null, 0, null, false, true, null,
                            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.G1, null, null,
                            null, false, null, null, null, null, null, new PosRearrangeAction(onPicked, channel), 261821);
                }

                // Unlike the special sheet, the mass-action subtitle here is the channel manager
                // label rather than the category name.
                BottomSheetBuilder.addItem(categoryMenu, null, R.string.cat_man_mass_action, CountFormat.getString(R.string.cfg_channel_manager, -184415605309607L), 0, null, false, true, null,
                        massActionIcon, null, null, null, false, null, null, null, null, null, new MassChannelAction(channel, activity, onDone), 261817);
                BottomSheetBuilder.addItem(categoryMenu, null, R.string.action_with_multiple_channels, null, 0, null, false, true,
                        null, multiChannelIcon, null, null, null, false, null, null, null, null, null, new MultiChannelAction(channel, activity, onDone), 261821);
                // Uses the same case-insensitive name check as the special branch, but the toggle
                // action is ShowStatusAction.
                boolean startOn = StringsKt.equals(channel.name,
                        TaskExecutor.networkTask.getString(StringDecoder.decode(-184570224132263L), null), true);
                BottomSheetBuilder.addItem(categoryMenu, null, R.string.cat_manage_start_this_cat_on, null, 0, null, false, false, null,
                        null, null, null, startOn, false, null, null, null, null, null, new ShowStatusAction(startOn, channel), 260093);
                // The subtitle follows the same rule as the special branch: yes when a sort value
                // is stored, by default when it is null.
                BottomSheetBuilder.addItem(categoryMenu, CountFormat.getString(R.string.select_sort_order, -184591698968743L), 0, (TaskExecutor.pageSync.getFolderFor(channel).sort != null) ?
                                BaseApplication.getInstance().getString(R.string.yes) : BaseApplication.getInstance().getString(R.string.by_default), 0, null, false, true,
                        null, sortIcon, null, null, null, false, null, null, null, null, null, new SortOrderAction(channel, activity, onDone), 261818);
                // Uses the same main-screen membership test as above, with PlaylistRequestAction
                // as the toggle.
                List mainScreenKeys = ArraysKt.filterNotNull(new String[]{SettingsItems.showIconPref.value(), SettingsItems.hidePref.value(),
                        SettingsItems.toggleHidePref.value()});
                BottomSheetBuilder.addItem(categoryMenu, CountFormat.getString(R.string.show_on_main_screen, -185068440338599L), 0, null, 0, null, false, true,
                        null, null, null, null, ((ArrayList) mainScreenKeys).contains(channel.id), false, null, null, null, null, null, new PlaylistRequestAction(channel, activity), 260030);
                if (editLevel >= 0) {
                    // The subtitle is the folder this category currently sits in, taken from its
                    // pageSync folder entry. GuardedPickerAction receives both callbacks.
                    BottomSheetBuilder.addItem(categoryMenu, CountFormat.getString(R.string.place_in_other_category, -185227354128551L), 0,
                            TaskExecutor.pageSync.getFolderFor(channel).folder, 0, null, false, true, null,
                            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i0, null, null, null, false, null, null, null, null, null,
                            new GuardedPickerAction(activity, channel, onDone, onPicked), 261818);
                }
                categoryMenu.show(activity);
            }
        }
    }

    public static final void showSortMenu(ChannelMenus menus, ChannelGroup channel, Activity activity, Function0 onDone) {
        // Keys are the stored sort values: null for the default order and 0 to 3 for the four
        // named modes, each paired with its label.
        Pair[] sortModes = new Pair[5];
        sortModes[0] = new Pair<>(null, CountFormat.getString(R.string.by_default, -186021923078311L));
        sortModes[1] = new Pair<>(0, CountFormat.getString(R.string.settings_channel_sort_mode_freq, -186180836868263L));
        sortModes[2] = new Pair<>(1, CountFormat.getString(R.string.settings_channel_sort_mode_prov, -186339750658215L));
        sortModes[3] = new Pair<>(2, CountFormat.getString(R.string.settings_channel_sort_mode_name, -186498664448167L));
        sortModes[4] = new Pair<>(3, CountFormat.getString(R.string.settings_channel_sort_mode_numb, -186657578238119L));
        BottomSheetBuilder menuBuilder = new BottomSheetBuilder(
                CountFormat.getString(R.string.settings_channel_sort_mode, -185863009288359L), new CheckEditingRestricted(channel, activity, onDone), false, 4);
        // The category's current stored value, or null when it uses the default order.
        Integer current = TaskExecutor.pageSync.getFolderFor(channel).sort;
        // mapOf keeps insertion order, so the items appear in the same order as the array.
        Iterator entries = MapsKt.mapOf(sortModes).entrySet().iterator();
        while (true) {
            if (!entries.hasNext()) {
                break;
            }
            Object item = entries.next();
            Integer index = (Integer) ((Map.Entry) item).getKey();
            // The item whose key equals the stored value is checked. areEqual also matches null to
            // null, so a category with no stored sort shows the default entry checked, and a
            // stored 2 checks the settings_channel_sort_mode_name entry. Each EditChannelAction
            // carries its key, null included.
            BottomSheetBuilder.addItem(menuBuilder, (String) ((Map.Entry) item).getValue(), 0, null, 0, null, false, true, null, null, null, null,
                    Intrinsics.areEqual(current, index), false, null, null, null, null, null, new EditChannelAction(channel, activity, onDone, index), 260030);

        }
        menuBuilder.show(activity);
    }

    /**
     * Builds the sheet of actions applied to a whole category. onDone and onPicked are handed on
     * to ConfirmEditAction and to the codec and time-shift sub-sheets.
     */
    public final void showMassMenu(ChannelGroup channel, Activity activity, Function0<Unit> onDone, Function1<? super ChannelGroup, Unit> onPicked) {

        BottomSheetBuilder menuBuilder = new BottomSheetBuilder(CountFormat.getString(R.string.cat_man_mass_action,
                -186816492028071L), new ConfirmEditAction(channel, activity, onDone, onPicked), false, 4);
        // Special categories lose the restrict and allow items below.
        boolean special = channel.isSpecial();
        // The status line shows how many channels this query returns; for example, 42 channels
        // show as "42".
        int size = ChannelQuery.getChannels(TaskExecutor.delayer, channel, false, false, false, false, 22).size();
        BottomSheetBuilder.addStatus(menuBuilder, String.valueOf(size), null, 2);
        // StartFromPickerAction opens the start-number sheet for this category.
        BottomSheetBuilder.addItem(menuBuilder, BaseApplication.getInstance().getString(R.string.ch_opt_change_number), 0, null, 0, null,
                false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O0, null, null, null, false, null, null, null, null, null,
                new StartFromPickerAction(channel, activity), 261822);
        if (!special) {
            // RestrictAllAction and AllowAllAction act on every channel at once, without a channel
            // picker.
            BottomSheetBuilder.addItem(menuBuilder, null, R.string.ch_man_restrict_access, null, 0, null, false, false, null,
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z0, null, null, null, false, null, null, null, null, null, new RestrictAllAction(channel), 261885);
        }
        if (!special) {
            BottomSheetBuilder.addItem(menuBuilder, null, R.string.ch_man_allow_access, null, 0, null, false, false, null,
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A0, null, null, null, false, null, null, null, null, null, new AllowAllAction(channel, activity), 261885);
        }
        // These two items also act on every channel at once: ChildOffResetAction sets each
        // channel's child flag to null, and ChildOnAction sets it to TRUE.
        BottomSheetBuilder.addItem(menuBuilder, null, R.string.ch_manage_child_off, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2, null, null, null, false, null, null, null, null, null, new ChildOffResetAction(channel), 261821);
        BottomSheetBuilder.addItem(menuBuilder, null, R.string.ch_manage_child_on, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2, null, null, null, false, null, null, null, null, null, new ChildOnAction(channel), 261821);
        // The title is assembled by StringBuilders from the restore label and the all-channels
        // label, closed with ')'.
        String restoreTitle = StringBuilders.buildTitle(R.string.restore_original_state, -187134319607975L, new StringBuilder(), -187288938430631L,
                R.string.category_all_channels, -187306118299815L, ')');
        BottomSheetBuilder.addItem(menuBuilder, restoreTitle, 0, null, 0, null, false, false, 67, null, null, null, null, false, null, null, null, null, null,
                new ResetStateAction2(channel), 262014);
        // CodecMenuAction receives both callbacks, so its own sheet can build a ConfirmEditAction
        // from them.
        BottomSheetBuilder.addItem(menuBuilder, CountFormat.getString(R.string.play_switch_codec, -187465032089767L), 0, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j1, null, null, null, false, null, null, null, null, null,
                new CodecMenuAction(activity, channel, onDone, onPicked), 261822);
        // The label is the resource text followed by a decoded suffix, the same text
        // TimeShiftMenuAction uses as its sheet title.
        String timeShiftTitle = BaseApplication.getInstance().getString(R.string.cfg_time_shift_from_utc);
        StringDecoder.decode(-187623945879719L);
        timeShiftTitle = timeShiftTitle + StringDecoder.decode(-187778564702375L);
        BottomSheetBuilder.addItem(menuBuilder, timeShiftTitle, 0, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i2, null, null, null, false, null, null, null, null, null,
                new TimeShiftMenuAction(activity, channel, onDone, onPicked), 261822);
        menuBuilder.show(activity);
    }

    /**
     * Builds the sheet of actions where the user picks the channels. Most entries open UiUtils'
     * multi-select dialog, move opens the category picker, and allow access goes through
     * ChannelAccessDialogAction.
     */
    public final void showMultiChannelMenu(ChannelGroup channel, Activity activity, Function0<Unit> onDone, Function1<? super ChannelGroup, Unit> onPicked) {
        BottomSheetBuilder menuBuilder = new BottomSheetBuilder(
                CountFormat.getString(R.string.action_with_multiple_channels, -188779292082343L),
                new ConfirmEditMenuAction(channel, activity, onDone, onPicked), false, 4);
        // The favorite items appear only when the favorites level is zero or more.
        if (AppSettings.getInt$default(AppSettings.favoritesLevel, false, 1, null) >= 0) {
            // The favorite-on item is left out for the Favorite category itself, while
            // favorite-off stays.
            if (channel.type != ChannelType.Favorite) {
                BottomSheetBuilder.addItem(menuBuilder, CountFormat.getString(R.string.player_menu_favorite_on_details, -188938205872295L), 0, null, 0,
                        null, false, true, 77, null, null, null, null, false, null, null, null, null, null,
                        new FavoriteOnAction(channel, activity), 261950);
            }
            BottomSheetBuilder.addItem(menuBuilder, CountFormat.getString(R.string.player_menu_favorite_off_details, -189097119662247L), 0, null, 0,
                    null, false, true, 78, null, null, null, null, false, null, null, null, null, null,
                    new FavoriteOffAction(channel, activity), 261950);
        }

        // HideAllAction gets onDone; the other pickers on this sheet are given only the category
        // and the Activity.
        BottomSheetBuilder.addItem(menuBuilder, null, R.string.channel_more_hide_desc, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y, null, null,
                null, false, null, null, null, null, null, new HideAllAction(channel, activity, onDone), 261821);
        BottomSheetBuilder.addItem(menuBuilder, null, R.string.channel_move_cat, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k0, null, null, null, false, null, null, null, null, null,
                new MoveCategoryAction(activity, channel, onDone, onPicked), 261821);
        BottomSheetBuilder.addItem(menuBuilder, null, R.string.ch_man_restrict_access, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z0, null, null, null, false, null, null, null, null, null,
                new RestrictAccessAction(channel, activity), 261821);
        // AllowAccessAction asks for an unlock first when any channel of the category is locked.
        BottomSheetBuilder.addItem(menuBuilder, null, R.string.ch_man_allow_access, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A0, null, null, null, false, null, null, null, null, null,
                new AllowAccessAction(channel, activity), 261821);
        BottomSheetBuilder.addItem(menuBuilder, null, R.string.ch_manage_child_off, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2, null, null, null, false, null, null, null, null, null,
                new ChildOffAllAction(channel, activity), 261821);
        BottomSheetBuilder.addItem(menuBuilder, null, R.string.ch_manage_child_on, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2, null, null, null, false, null, null, null, null, null,
                new ChildOnAllAction(channel, activity), 261821);
        menuBuilder.show(activity);
    }
}
