/*
 * Builds dialogs for marking channel groups, channels or sibling items visible or hidden. With
 * immediate set, the constructor posts a DelayedRefreshRunnable; otherwise it shows a yes/no sheet
 * whose yes row runs a LoaderRunAction on this object. Either way it ends by setting up a lazy
 * sheet built by MassHideHeaderItem. populateItems fills that sheet with two bulk rows plus one
 * checkable row per entry, taken from the filter item's siblings, from all groups, or from one
 * group's channels, and then shows it.
 */
package app.ui.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Handler;

import java.util.List;

import app.core.BaseApplication;
import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.media.ChannelItem;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.scheduler.AppScheduler;
import app.util.ProgressData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import player.unott.R;
import app.time.Durations;

public final class MarkAllVisibilityDialog {
    public final Activity activity;
    public final ChannelGroup channel;
    public final Object filter;
    public final Function0<Unit> onDone;
    public final Function1<BottomSheetBuilder, Unit> onChange;
    /**
     * Created on the first getValue, which populateItems triggers; each later getValue returns the
     * same sheet, so rows collect on one instance. It is assigned last in the constructor, so it
     * is still null while onChange runs.
     */
    public Lazy<BottomSheetBuilder> sheet;

    /**
     * activity is always stored as given; only bits 2 through 0x20 of defaults are tested.
     */
    public MarkAllVisibilityDialog(Activity activity, ChannelGroup channel, Object filter, Function0 onDone, boolean immediate,
            Function1 onChange, int defaults) {
        // each set bit of defaults replaces the matching argument with its default value
        ChannelGroup channelArg = (defaults & 2) != 0 ? null : channel;
        Object filterArg = (defaults & 4) != 0 ? null : filter;
        Function0 onDoneArg = (defaults & 8) != 0 ? null : onDone;
        boolean immediateArg = (defaults & 0x10) != 0 ? false : immediate;
        Function1 onChangeArg = (defaults & 0x20) != 0 ? null : onChange;
        this.activity = activity;
        this.channel = channelArg;
        this.filter = filterArg;
        this.onDone = onDoneArg;
        this.onChange = onChangeArg;
        // immediate skips the confirmation sheet entirely.
        if (immediateArg) {
            // delay is -1, so the runnable is posted to the main handler with no delay.
            long delay = Integer.valueOf(-1).longValue();
            DelayedRefreshRunnable task = new DelayedRefreshRunnable(null, null, null, this);
            if (delay <= 0L) {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) AppScheduler.mainHandler).getValue()).postDelayed(task, delay);
            }
        } else {
            String title = BaseApplication.getInstance().getString(R.string.mass_hide_offer);
            BottomSheetBuilder dialog = new BottomSheetBuilder(title, null, false, 6);
            // The status row shows the group's name, or null when there is no group.
            BottomSheetBuilder.addStatus(dialog, this.channel != null ? this.channel.name : null, null, 2);
            // onChange can add rows to the confirmation sheet; they come after the status row and
            // before the yes and no rows.
            if (this.onChange != null) {
                ((ShowUndoSnackbar) this.onChange).invoke(dialog);
            }
            BottomSheetBuilder.addItem(dialog, null, R.string.yes, null, 0, null, false, false, 20, null, null, null, null, false, null, null,
                    null, null, null, new LoaderRunAction(this), 262013);
            // 87 and 20 go in the same argument slot of the no and yes rows. The no row also
            // carries a ProgressData built from a ten-minute timeout and runs NoopAction when
            // chosen.
            Integer noValue = 87;
            long timeout = Durations.minutes(10);
            BottomSheetBuilder.addItem(dialog, null, R.string.no, null, 0, null, false, false, noValue, null, null, null, null, false, null,
                    null, null, null, new ProgressData(timeout), NoopAction.INSTANCE, 130941);
            dialog.show(activity);
        }

        this.sheet = LazyKt.lazy(new MassHideHeaderItem(this));
    }

    /**
     * Bit 1 of defaults picks the row that starts focused. When it is set, that is the row equal
     * to owner.filter; when it is clear, no row is focused, because no entry equals null.
     */
    public static void populateItems(MarkAllVisibilityDialog owner, Object filter, int defaults) {
        Object selected;
        if ((defaults & 1) != 0) {
            selected = owner.filter;
        } else {
            selected = null;
        }
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue hideIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.n;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue showIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.o;
        // The id list loads only on its first getValue; this method never calls it and only hands
        // the lazy list to the visible-all actions.
        Lazy visibleIds = LazyKt.lazy(LoadCachedIds.INSTANCE);
        Object current = owner.filter;
        // Branch order matters: an item filter wins first, then a null group lists all groups, and
        // otherwise the channels of owner.channel are listed.
        if (current instanceof ChannelItem) {
            // list the siblings of the given item
            ChannelItem parent = ((ChannelItem) current).parent;
            Iterable children;
            // With no parent or no children the fallback EmptyList.INSTANCE is iterated instead of null.
            if (parent == null || (children = parent.children) == null) {
                children = EmptyList.INSTANCE;
            }
            for (ChannelItem it : (Iterable<ChannelItem>) children) {
                BottomSheetBuilder dialog = owner.sheet.getValue();
                String title = it.info.title;
                // A row starts checked when the item is not expanded in the browser.
                boolean checked = !TaskExecutor.ioTask.isExpanded(it);
                boolean focused = Intrinsics.areEqual(it, selected);
                BottomSheetBuilder.addItem(dialog, title, 0, null, 0, new ChannelStateSetter(it), false, false, null, null, null, null, checked, focused, null, null,
                        null, null, null, new ToggleFavoriteAction(it), 255982);
            }
        } else if (owner.channel == null) {
            BottomSheetBuilder dialog = owner.sheet.getValue();
            BottomSheetBuilder.addItem(dialog, BaseApplication.getInstance().getString(R.string.mark_all_visible), 0, null, 0, null, false, true, null, showIcon,
                    null, null, null, false, null, null, null, null, null, new FilterCategoriesAction(owner, visibleIds), 261822);
            BottomSheetBuilder.addItem(owner.sheet.getValue(), BaseApplication.getInstance().getString(R.string.mark_all_hidden), 0, null, 0, null, false, true,
                    null, hideIcon, null, null, null, false, null, null, null, null, null, new ResetStateAction(owner), 261822);
            for (ChannelGroup it : (List<ChannelGroup>) ChannelQuery.getGroups(TaskExecutor.delayer, false, true, false, 5)) {
                BottomSheetBuilder items = owner.sheet.getValue();
                String title = it.name;
                // A group starts checked unless its folder's hide flag is exactly TRUE, so a null
                // hide counts as visible.
                boolean checked = !Intrinsics.areEqual(TaskExecutor.pageSync.getFolderFor(it).hide, Boolean.TRUE);
                boolean focused = Intrinsics.areEqual(it, selected);
                BottomSheetBuilder.addItem(items, title, 0, null, 0, new ChannelVisibilityAction(it), false, false, null, null, null, null, checked, focused, null, null,
                        null, null, null, new ToggleChannelAction(it), 255982);
            }
        } else {
            BottomSheetBuilder dialog = owner.sheet.getValue();
            BottomSheetBuilder.addItem(dialog, BaseApplication.getInstance().getString(R.string.mark_all_visible), 0, null, 0, null, false, true, null, showIcon,
                    null, null, null, false, null, null, null, null, null, new FilterItemsAction(owner, visibleIds), 261822);
            BottomSheetBuilder.addItem(owner.sheet.getValue(), BaseApplication.getInstance().getString(R.string.mark_all_hidden), 0, null, 0, null, false, true,
                    null, hideIcon, null, null, null, false, null, null, null, null, null, new MarkSeenAction(owner), 261822);
            for (Channel2 it : (List<Channel2>) ChannelQuery.getChannels(TaskExecutor.delayer, owner.channel, false, true, false, false, 26)) {
                BottomSheetBuilder items = owner.sheet.getValue();
                String title = it.getName();
                // The same rule applies per channel: only hide equal to TRUE leaves the row
                // unchecked.
                boolean checked = !Intrinsics.areEqual(TaskExecutor.pageSync.getOrCreateChannel(it).hide, Boolean.TRUE);
                boolean focused = Intrinsics.areEqual(it, selected);
                BottomSheetBuilder.addItem(items, title, 0, null, 0, new ChannelHideAction(it), false, false, null, null, null, null, checked, focused, null, null,
                        null, null, null, new ToggleFlagAction(it), 255982);
            }
        }

        // Each call shows the owner's single lazy sheet instance, the one the rows above were
        // added to.
        owner.sheet.getValue().show(owner.activity);
    }
}
