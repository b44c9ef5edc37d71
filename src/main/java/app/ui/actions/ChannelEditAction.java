/*
 * Builds and shows a bottom sheet of edit options for one channel when invoked, unless the channel
 * is null or editing is locked. It gets the channel's Meta from TaskExecutor.pageSync, shows its
 * tz value, and hands the same activity and callbacks to each item's action object, which does the
 * work on selection. Items for EPG mapping and logos are added only when AppGlobals.flagEnabled is
 * false.
 */
package app.ui.actions;

import kotlin.text.StringsKt;
import android.app.Activity;

import app.cache.CachedFlags;
import app.model.Channel2;
import app.core.AppGlobals;
import app.core.BaseApplication;
import app.data.Meta;
import app.data.TaskExecutor;
import app.dialogs.BottomSheetBuilder;
import app.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelEditAction extends Lambda implements Function0 {
    public final Channel2 channel;
    public final Activity activity;
    public final Function0<Unit> callback;
    public final Function1<Channel2, Unit> onChannelUpdated;
    public final Function1<BottomSheetBuilder, Unit> onSheetUpdated;

    public ChannelEditAction(Channel2 channel2, Activity act, Function0<Unit> callback, Function1<? super Channel2, Unit> onChRe, Function1<? super BottomSheetBuilder, Unit> onEpgRe) {
        super(0);
        this.channel = channel2;
        this.activity = act;
        this.callback = callback;
        this.onChannelUpdated = (Function1<Channel2, Unit>) onChRe;
        this.onSheetUpdated = (Function1<BottomSheetBuilder, Unit>) onEpgRe;
    }

    @Override
    public Object invoke() {
        Channel2 channel2 = this.channel;
        Activity activity = this.activity;
        Function0<Unit> function0 = this.callback;
        Function1<Channel2, Unit> onChannel = this.onChannelUpdated;
        Function1<BottomSheetBuilder, Unit> onSheet = this.onSheetUpdated;
        // A null channel shows nothing and still returns Unit.
        if (channel2 != null) {
            // The lock flag is read from settings once, then cached in
            // CachedFlags.channelEditLocked; later calls use the cached value while it is
            // non-null.
            Boolean b2 = CachedFlags.channelEditLocked;
            boolean locked;
            if (b2 != null) {
                locked = b2.booleanValue();
            } else {
                locked = AppSettings.getBoolean$default(AppSettings.CHANNEL_EDIT_LOCKED, false, 1, null);
                CachedFlags.channelEditLocked = locked;
            }
            if (!locked) {
                // The sheet is titled with the channel name; ShowChannelDialog gets the same
                // activity and callbacks as the item actions.
                BottomSheetBuilder bs = new BottomSheetBuilder(channel2.name, new ShowChannelDialog(channel2, activity, function0, onChannel, onSheet), false, 4);
                Meta meta = TaskExecutor.pageSync.getOrCreateChannel(channel2);
                AppGlobals globals = AppGlobals.instance;
                // Read once so the EPG item and the logo item follow the same value.
                boolean limited = AppGlobals.flagEnabled;
                if (!limited) {
                    BottomSheetBuilder.addItem(bs, null, R.string.map_channel_to_epg, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.K2, null, null, null, false, null, null, null, null, null, new EpgLoadAction(activity, channel2, function0, onChannel), 261885);
                }
                BaseApplication app = BaseApplication.NULL_INSTANCE;
                String tzTitle = BaseApplication.getInstance().getString(R.string.cfg_time_shift_from_utc) + " (TZ)";
                // A null tz passes null as the item's value text.
                Integer num = meta.tz;
                BottomSheetBuilder.addItem(bs, tzTitle, 0, num != null ? num.toString() : null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i2, null, null, null, false, null, null, null, null, null, new TimeShiftPickerAction(meta, activity, channel2, function0, onChannel, onSheet), 261818);
                if (!limited) {
                    // The logo item appears only when a logo folder (CHANNEL_ICONS_DIR) is set.
                    String g = AppSettings.getString$default(AppSettings.CHANNEL_ICONS_DIR, false, 1, null);
                    if (!(g == null || StringsKt.isBlank(g))) {
                        BottomSheetBuilder.addItem(bs, BaseApplication.getInstance().getString(R.string.ch_man_map_to_logo), 0, meta.logoFile, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l0, null, null, null, false, null, null, null, null, null, new FileSearchLauncher(activity, channel2, function0, onChannel, onSheet, meta), 261882);
                    }
                }
                // Items are added in the order EPG, time shift, logo, before the sheet is shown.
                bs.show(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
