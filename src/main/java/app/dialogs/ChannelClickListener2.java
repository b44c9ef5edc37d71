/*
 * Click handler for one player menu entry, which is either a menu item or, when that is null, a
 * channel. It ignores clicks that come within two seconds of the time the long-click listener
 * stores in the shared presenter state. It then logs per-key use counts and either blocks a
 * premium-only entry or runs it. Menu items run their callbacks and keep the dialog open while
 * their active check holds. A channel entry closes the dialog and starts playback with a
 * breadcrumb trail.
 */
package app.dialogs;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.BaseApplication;
import app.core.ChannelItemEncoder;
import app.core.Util;
import app.data.TaskExecutor;
import app.display.PlayerSession;
import app.launcher.Bread;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.model.ChannelDefaults;
import app.scheduler.AppScheduler;
import app.storage.LogWriter;
import app.sync.UiUtils;
import app.widget.GridAdapter;

import player.unott.R;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class ChannelClickListener2 implements View.OnClickListener {
    /**
     * Shared with ChannelLongClickListener, which writes lastClickTime on every long click.
     */
    public final PlayerMenu.MenuPresenter state;
    /**
     * Null when the entry is a channel. In that case item is the channel that gets played.
     */
    public final PlayerMenu.MenuItem channel;
    public final boolean requiresPremium;
    public final PlayerMenu host;
    public final Channel2 item;

    @Override
    public final void onClick(View it) {
        PlayerMenu.MenuPresenter state = this.state;
        PlayerMenu.MenuItem channel = this.channel;
        boolean requiresPremium = this.requiresPremium;
        PlayerMenu host = this.host;
        Channel2 item = this.item;
        // Clicks arriving shortly after a long click are ignored
        if (state.lastClickTime + 2000 < System.currentTimeMillis() + AppScheduler.timeOffset) {
            // Passing the check needs more than 2000 ms since lastClickTime, on the same
            // offset-adjusted clock. For example, a long click stamped at t blocks clicks until
            // t+2000 ms.
            PlayerMenu.Companion companion = PlayerMenu.Companion;
            // A channel entry is counted and remembered under LAST_CHANNEL.
            PlayerMenu.MenuItem selected = channel == null ? PlayerMenu.MenuItem.LAST_CHANNEL : channel;
            PlayerMenu.lastItem = selected;

            Map<String, Integer> channelNumbers = companion.getOrderedItems();

            // The counts are copied into a new map, so the increment leaves the map from
            // getOrderedItems as it was. A key seen for the first time starts at 0 and becomes 1,
            // and it is added at the end of the insertion order.
            LinkedHashMap<String, Integer> counters = new LinkedHashMap<>(channelNumbers);
            String key = selected.key;
            Integer oldValue = counters.get(key);
            counters.put(key, (oldValue != null ? oldValue.intValue() : 0) + 1);

            // Each entry becomes key:count, and the entries are joined with commas. For example,
            // {a=2, b=1} after a click on b gives a:2,b:2. The limit of -1 means nothing is
            // truncated.
            ArrayList<String> entries = new ArrayList<>(counters.size());
            for (Map.Entry<String, Integer> entry : counters.entrySet()) {
                entries.add(entry.getKey() + ":" + entry.getValue().intValue());
            }
            String joined = CollectionsKt.joinToString(entries, ",", "", "", -1, "...", null);
            LogWriter.INSTANCE.write("125", joined);

            // When the entry needs premium and isThrottled() returns false, only a toast appears.
            // Nothing runs and the dialog stays open.
            if (requiresPremium && !BaseApplication.getInstance().isThrottled()) {
                UiUtils.INSTANCE.showToast(host.context.activity, BaseApplication.getInstance().getString(R.string.feature_requires_premium), null);
            } else {
                // Otherwise a premium entry is still dropped silently while TaskExecutor.active is
                // set and the touch controller's tickCount is above 3000.
                if (requiresPremium) {
                    if (TaskExecutor.active) {
                        if (host.context.activity.getTouchController().tickCount > 3000L) {
                            return;
                        }
                    }
                }

                // A channel entry is never treated as active, so clicking it always closes the
                // dialog.
                boolean visible = channel != null ? channel.isActive.invoke(host.context).booleanValue() : false;

                // Inactive items close the dialog before their callbacks run.
                if (!visible) {
                    host.getDialog().dismiss();
                }

                if (channel != null) {
                    // Both callbacks are optional. When both are set, onClick runs first, then
                    // onMenuClick, which also receives the menu.
                    Function1<PlayerSession, Unit> onClick = channel.onClick;
                    if (onClick != null) {
                        onClick.invoke(host.context);
                    }

                    Function2<PlayerSession, PlayerMenu, Unit> onLongClick = channel.onMenuClick;
                    if (onLongClick != null) {
                        onLongClick.invoke(host.context, host);
                    }
                } else if (item != null) {
                    PlayerActivity activity = host.context.activity;

                    // The trail starts with the all-channels group crumbs tagged 1 when that group
                    // exists. Otherwise it starts with a single crumb tagged 1 that holds the
                    // channel id. The channel is then added with tag 2.
                    ChannelGroup ch = (ChannelGroup) ((Lazy) ChannelDefaults.allGroup).getValue();
                    Bread bread = new Bread();
                    if (ch != null) {
                        ChannelItemEncoder.add(1, ch, bread.crumbs);
                    } else {
                        bread.crumbs.add(new Bread.Crumb(1, item.id));
                    }
                    Util.addEntry(2, item, bread.crumbs);

                    PlayerActivity.startPlayback(activity, 0, null, item, bread, 0, 0L, false, 112);
                }

                // Only entries that kept the dialog open redraw the menu grid, after their
                // callbacks have run.
                if (visible) {
                    GridAdapter<Object> menuWidget = host.adapter;
                    menuWidget.notifyChanged();
                }
            }
        }
    }

    public ChannelClickListener2(PlayerMenu.MenuPresenter state, PlayerMenu.MenuItem channel, boolean requiresPremium, PlayerMenu host, Channel2 item) {
        this.state = state;
        this.channel = channel;
        this.requiresPremium = requiresPremium;
        this.host = host;
        this.item = item;
    }
}
