/*
 * Opens the management bottom sheet for a channel with three toggle rows: hide or show, restrict
 * or allow access, and child mode on or off. Each row's label, icon and action are chosen from the
 * channel's current meta flags. Nothing is shown when the channel is null or the channel menu is
 * disabled in settings. The callbacks are not called here; they are passed on to the sheet's
 * launcher, and the change callback and activity also go to the hide action.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.data.Meta;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.cache.CachedFlags;
import app.model.Channel2;
import app.settings.AppSettings;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

import player.unott.R;

public final class ChannelOptionsAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final Channel2 channel;
    public final Activity activity;
    /**
     * These three callbacks are carried unchanged into the launcher that the sheet is built with.
     */
    public final Function0<Unit> onChanged;
    public final Function1<Channel2, Unit> onChannelChanged;
    public final Function1<BottomSheetBuilder, Unit> onOptionsChanged;

    public ChannelOptionsAction2(Channel2 channel2, Activity activity, Function0<Unit> function0, Function1<? super Channel2, Unit> function1, Function1<? super BottomSheetBuilder, Unit> function12) {
        super(0);
        this.channel = channel2;
        this.activity = activity;
        this.onChanged = function0;
        this.onChannelChanged = (Function1<Channel2, Unit>) function1;
        this.onOptionsChanged = (Function1<BottomSheetBuilder, Unit>) function12;
    }

    @Override
    public Unit invoke() {
        Channel2 channel2 = this.channel;
        Activity activity = this.activity;
        Function0<Unit> function0 = this.onChanged;
        Function1<Channel2, Unit> onChannelChanged = this.onChannelChanged;
        Function1<BottomSheetBuilder, Unit> onOptionsChanged = this.onOptionsChanged;
        // The child-mode row uses this same icon in both of its states.
        IconValue childIcon = IconValue.u2;
        if (channel2 != null) {
            // The setting is read once and then kept in the cache
            Boolean cached = CachedFlags.channelMenuDisabled;
            boolean menuDisabled;
            // The setting is read from AppSettings only while the cached value is null; each later
            // call reuses the cached Boolean.
            if (cached != null) {
                menuDisabled = cached;
            } else {
                menuDisabled = AppSettings.getBoolean$default(AppSettings.channelMenuDisabled, false, 1, null);
                CachedFlags.channelMenuDisabled = menuDisabled;
            }
            if (!menuDisabled) {
                BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(channel2.name, new ChannelActionLauncher(channel2, activity, function0, onChannelChanged, onOptionsChanged), false, 4);
                // The meta is created if absent, so the flags below can be null; null is treated
                // like false in every check.
                Meta meta = TaskExecutor.pageSync.getOrCreateChannel(channel2);
                Boolean bool = meta.hide;
                Boolean bool2 = Boolean.TRUE;
                // A hidden channel gets a "show" row that resets it, and any other channel gets a
                // "hide" row.
                if (Intrinsics.areEqual(bool, bool2)) {
                    BottomSheetBuilder.addItem(bottomSheetBuilder, null, R.string.ch_manage_show, null, 0, null, false, true, null,
                            IconValue.A2, null, null, null, false, null, null, null,
                            null, null, new ResetFilterAction(channel2), 261821);
                } else {
                    BottomSheetBuilder.addItem(bottomSheetBuilder, null, R.string.channel_more_hide_desc, null, 0, null, false, true, null,
                            IconValue.z2, null, null, null, false, null, null, null,
                            null, null, new RefreshFolderAction(channel2, function0, activity), 261821);
                }
                // The label is the opposite of the current state: restricted channels are offered
                // "allow access", and all others "restrict access".
                if (Intrinsics.areEqual(meta.restricted, bool2)) {
                    BottomSheetBuilder.addItem(bottomSheetBuilder, null, R.string.ch_man_allow_access, null, 0, null, false, false, null,
                            IconValue.A0, null, null, null, false, null, null, null,
                            null, null, new ToggleSelection(channel2, activity), 261885);
                } else {
                    BottomSheetBuilder.addItem(bottomSheetBuilder, null, R.string.ch_man_restrict_access, null, 0, null, false, false, null,
                            IconValue.z0, null, null, null, false, null, null, null,
                            null, null, new MarkItemVisible(channel2), 261885);
                }
                if (Intrinsics.areEqual(meta.child, bool2)) {
                    BottomSheetBuilder.addItem(bottomSheetBuilder, null, R.string.ch_manage_child_off, null, 0, null, false, true, null, childIcon,
                            null, null, null, false, null, null, null, null, null, new ClearItemState(channel2), 261821);
                } else {
                    BottomSheetBuilder.addItem(bottomSheetBuilder, null, R.string.ch_manage_child_on, null, 0, null, false, true, null, childIcon,
                            null, null, null, false, null, null, null, null, null, new MarkChannelAction(channel2), 261821);
                }
                // The sheet is shown only after all three rows are added, so each open reflects
                // the meta state at that moment.
                bottomSheetBuilder.show(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
