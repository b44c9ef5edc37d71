package studio.daldefen.ottnavigator.ui.views;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.data.TaskExecutor;
import app.display.PlayerSession;
import app.model.Channel2;
import app.sync.UiUtils;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The player's channel zapper: a column of up to five channels around the one selected, which
 * the player switches to when the view hides after quickChannelSwitchDelay, or at once on a confirm
 * key (pendingSwitch).
 */
public final class ChannelInfoQuickSwitchView extends LinearLayout {
    public PlayerSession session;
    public final Lazy<Binding> binding = LazyKt.lazy(() -> new Binding(this));
    /** When the view was last shown, on the app's clock. */
    public long shownAt;
    /** Index of the selected channel in its group's list, or -1 when none is selected. */
    public int selectedIndex = -1;
    public HideTask hideTask;
    public SwitchTask pendingSwitch;

    public ChannelInfoQuickSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xB3000000);
        setVisibility(GONE);
    }

    public final boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Cancels the pending hide. With reset the view also goes away and the pending switch is
     * dropped; without, it stays for the next step of the zapper.
     */
    public final void hide(boolean reset) {
        HideTask task = this.hideTask;
        if (task != null && this.session != null) {
            this.session.activity.sessionHandlerLazy.getValue().removeCallbacks(task);
        }
        this.hideTask = null;
        if (reset) {
            this.pendingSwitch = null;
            setVisibility(GONE);
        }
    }

    /**
     * The channel one step from the selected one (from the playing one when none is selected),
     * forward or back through the playing channel's group, wrapping at both ends: the channel, its
     * index and the group's channel list. Null when there is nothing to switch to. The channel
     * becomes the pending switch.
     */
    public final Triple<Channel2, Integer, List<Channel2>> getChannelWindow(boolean forward) {
        Channel2 playing = this.session != null ? this.session.channel : null;
        if (playing == null) {
            return null;
        }
        List<Channel2> channels = TaskExecutor.delayer.getChannels(playing.group, true, false, true, false);
        int size = channels.size();
        if (size == 0) {
            return null;
        }
        int base = this.selectedIndex >= 0 && this.selectedIndex < size ? this.selectedIndex : channels.indexOf(playing);
        int index;
        if (base < 0) {
            index = 0;
        } else {
            index = forward ? (base + 1) % size : (base - 1 + size) % size;
        }
        Channel2 channel = channels.get(index);
        this.pendingSwitch = new SwitchTask(channel);
        return new Triple<>(channel, index, channels);
    }

    /** Plays the chosen channel live and closes the zapper. */
    public final class SwitchTask implements Runnable {
        public final Channel2 channel;

        public SwitchTask(Channel2 channel) {
            this.channel = channel;
        }

        @Override
        public void run() {
            hide(true);
            ChannelInfoQuickSwitchView.this.selectedIndex = -1;
            PlayerSession session = ChannelInfoQuickSwitchView.this.session;
            PlayerActivity.startPlayback(session.activity, 0, null, this.channel, session.breadcrumb, 0, 0L, false, 112);
        }
    }

    /**
     * Posted when the zapper is shown: it switches to channel, or with hideOnly just closes the
     * zapper. A task that is no longer the view's current one does nothing.
     */
    public final class HideTask implements Runnable {
        public final Channel2 channel;
        public final boolean hideOnly;

        // Bit 2 of mask makes hideOnly false.
        public HideTask(Channel2 channel, boolean hideOnly, int mask) {
            this.channel = channel;
            this.hideOnly = (mask & 2) != 0 ? false : hideOnly;
        }

        @Override
        public void run() {
            if (ChannelInfoQuickSwitchView.this.hideTask != this) {
                return;
            }
            if (this.hideOnly) {
                hide(true);
                ChannelInfoQuickSwitchView.this.selectedIndex = -1;
            } else {
                new SwitchTask(this.channel).run();
            }
        }
    }

    /** One neighbouring channel: its logo, name and current show. */
    public static final class Row {
        public final LinearLayout root;
        public final ChannelIconView icon;
        public final TextView name;
        public final TextView program;

        public Row(Context context, float alpha) {
            int pad = UiUtils.INSTANCE.dpToPx(4);
            this.root = new LinearLayout(context);
            this.root.setOrientation(HORIZONTAL);
            this.root.setGravity(Gravity.CENTER_VERTICAL);
            this.root.setPadding(pad, pad, pad, pad);
            this.root.setAlpha(alpha);
            this.icon = new ChannelIconView(context, null);
            int size = UiUtils.INSTANCE.dpToPx(32);
            this.root.addView(this.icon, new LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setPadding(pad * 2, 0, 0, 0);
            this.name = new TextView(context);
            this.name.setTextColor(0xFFFFFFFF);
            this.name.setSingleLine(true);
            this.program = new TextView(context);
            this.program.setTextColor(0xFFB0BEC5);
            this.program.setSingleLine(true);
            texts.addView(this.name);
            texts.addView(this.program);
            this.root.addView(texts);
        }
    }

    /** The zapper's rows, top to bottom: prev2, prev1, the selected channel, next1, next2. */
    public static final class Binding {
        public final Row prev2;
        public final Row prev1;
        public final LinearLayout currentContainer;
        public final ChannelIconView currentIcon;
        public final TextView currentName;
        public final TextView currentProgram;
        public final Row next1;
        public final Row next2;

        public Binding(ChannelInfoQuickSwitchView view) {
            Context context = view.getContext();
            this.prev2 = new Row(context, 0.5f);
            this.prev1 = new Row(context, 0.75f);
            Row current = new Row(context, 1.0f);
            this.currentContainer = current.root;
            this.currentContainer.setBackgroundColor(0x6637474F);
            this.currentIcon = current.icon;
            this.currentName = current.name;
            this.currentProgram = current.program;
            this.next1 = new Row(context, 0.75f);
            this.next2 = new Row(context, 0.5f);
            for (View row : new View[]{this.prev2.root, this.prev1.root, this.currentContainer, this.next1.root, this.next2.root}) {
                view.addView(row, new LayoutParams(-1, -2));
            }
        }
    }
}
