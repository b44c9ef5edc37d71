/*
 * Shows a small dialog where the user types a channel number and sees a live preview of the
 * matching channel. show() builds the dialog and binds its views, and ChannelKeyListener edits
 * number and calls update() after each key. Each update() refreshes the preview and posts a
 * HideChannelNumberTask, which closes the dialog and passes the previewed channel to onSelect once
 * the delay passes. hideTask and handler are shared with the key listener so that every key
 * cancels the pending timeout before a new one is posted.
 */
package app.dialogs;

import app.model.Program;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.data.ChannelQuery;
import app.data.TaskExecutor;
import app.model.ChannelGroup;
import app.model.Channel2;
import app.settings.AppSettings;
import app.sync.UiUtils;
import app.widgets.ThemedDialog;
import player.unott.R;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

public final class ChannelNumberSwitch {

    /**
     * Receives the selected channel, either from the confirm key or from the hide timeout.
     */
    public final Function1<Channel2, Unit> onSelect;
    /**
     * Group passed to every number lookup and to the title formatting, so the same number can
     * resolve differently per group.
     */
    public final ChannelGroup source;
    public Activity activity;
    /**
     * Number typed so far. The key listener keeps it at four digits or fewer.
     */
    public int number;
    public ThemedDialog dialog;
    public TextView numberView;
    public View frameView;
    public ChannelIconView iconView;
    public TextView titleView;
    public TextView showTitleView;
    /**
     * Most recently posted timeout task, kept so cancelHide() can remove it before a new one is
     * posted.
     */
    public Runnable hideTask;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread where the dialog can be
     * dismissed.
     */
    public final Handler handler;

    public ChannelNumberSwitch(Function1<? super Channel2, Unit> function1, ChannelGroup channel) {
        this.onSelect = (Function1<Channel2, Unit>) function1;
        this.source = channel;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Removes the pending timeout, if any, and clears the reference, so a second call does
     * nothing.
     */
    public final void cancelHide() {
        Runnable it = this.hideTask;
        if (it != null) {
            this.handler.removeCallbacks(it);
            this.hideTask = null;
        }
    }

    /**
     * Must run before any key handling or update(), because it creates the dialog and binds every
     * view those methods write to.
     */
    public final void show(Activity activity, int i) {
        this.activity = activity;
        this.number = i;
        this.dialog = new ThemedDialog(activity, 0);
        ThemedDialog themedDialog = this.dialog;
        if (themedDialog == null) {
            themedDialog = null;
        }
        // Keys go through ChannelKeyListener, which edits this object's number and reuses its
        // timer.
        themedDialog.setOnKeyListener(new ChannelKeyListener(this));
        // With the transparentWind setting on, window flag 2 is cleared from the dialog window.
        if (AppSettings.getBoolean$default(AppSettings.transparentWind, false, 1, null)) {
            ThemedDialog themedDialog2 = this.dialog;
            if (themedDialog2 == null) {
                themedDialog2 = null;
            }
            Window window = themedDialog2.getWindow();
            if (window != null) {
                window.clearFlags(2);
            }
        }
        ThemedDialog backgroundDialog = this.dialog;
        if (backgroundDialog == null) {
            backgroundDialog = null;
        }
        Window window2 = backgroundDialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(17170445);
        }
        ThemedDialog gravityDialog = this.dialog;
        if (gravityDialog == null) {
            gravityDialog = null;
        }
        Window window3 = gravityDialog.getWindow();
        if (window3 != null) {
            window3.setGravity(8388613);
        }
        ThemedDialog themedDialog3 = this.dialog;
        if (themedDialog3 == null) {
            themedDialog3 = null;
        }
        // Requested before setContentView, since Android only accepts window features before the
        // content is added.
        themedDialog3.requestWindowFeature(1);
        ThemedDialog themedDialog4 = this.dialog;
        if (themedDialog4 == null) {
            themedDialog4 = null;
        }
        themedDialog4.setCancelable(true);
        ThemedDialog contentDialog = this.dialog;
        if (contentDialog == null) {
            contentDialog = null;
        }
        contentDialog.setContentView(R.layout.channel_number_switch_widget);
        ThemedDialog numberDialog = this.dialog;
        if (numberDialog == null) {
            numberDialog = null;
        }
        this.numberView = (TextView) numberDialog.findViewById(R.id.number);
        ThemedDialog frameDialog = this.dialog;
        if (frameDialog == null) {
            frameDialog = null;
        }
        this.frameView = frameDialog.findViewById(R.id.channel_frame);
        ThemedDialog titleDialog = this.dialog;
        if (titleDialog == null) {
            titleDialog = null;
        }
        this.titleView = (TextView) titleDialog.findViewById(R.id.channel_title);
        ThemedDialog showTitleDialog = this.dialog;
        if (showTitleDialog == null) {
            showTitleDialog = null;
        }
        this.showTitleView = (TextView) showTitleDialog.findViewById(R.id.show_title);
        ThemedDialog iconDialog = this.dialog;
        if (iconDialog == null) {
            iconDialog = null;
        }
        this.iconView = (ChannelIconView) iconDialog.findViewById(R.id.icon);
        // Fills in the preview and posts the first timeout before the dialog appears.
        update();
        ThemedDialog themedDialog5 = this.dialog;
        if (themedDialog5 == null) {
            themedDialog5 = null;
        }
        themedDialog5.show();
    }

    /**
     * Shows the current number and, when a channel matches, its icon, ranked title and current
     * program title. With no match, the channel frame gets visibility 4 and the typed number stays
     * visible.
     */
    public final void update() {
        TextView textView = this.numberView;
        if (textView == null) {
            textView = null;
        }
        textView.setText(String.valueOf(this.number));
        // Looked up again on every call, so the preview follows each digit change.
        Channel2 channel = TaskExecutor.pageSync.getChannelByNumber(this.number, true, true, this.source);
        if (channel != null) {
            View view = this.frameView;
            if (view == null) {
                view = null;
            }
            view.setVisibility(0);
            ChannelIconView channelIconView = this.iconView;
            if (channelIconView == null) {
                channelIconView = null;
            }
            channelIconView.setChannel(channel);
            TextView textView2 = this.titleView;
            if (textView2 == null) {
                textView2 = null;
            }
            textView2.setText(UiUtils.INSTANCE.titleWithRank(channel, this.source));
            TextView textView3 = this.showTitleView;
            if (textView3 == null) {
                textView3 = null;
            }
            Program it = ChannelQuery.currentProgram(TaskExecutor.delayer, channel, false, 0L, 6);
            textView3.setText(it.getTitle());
        } else {
            View view2 = this.frameView;
            if (view2 == null) {
                view2 = null;
            }
            view2.setVisibility(4);
        }
        // The task captures the channel found in this call, so the timeout selects what the
        // preview currently shows, or nothing if no channel matched.
        Runnable hide = new HideChannelNumberTask(this, channel);
        // The delay is the hideDelay setting but never less than 1000 ms. A setting of 500 waits
        // 1000 ms, and a setting of 3000 waits 3000 ms.
        this.handler.postDelayed(hide, Math.max(AppSettings.getInt$default(AppSettings.hideDelay, false, 1, null), 1000));
        this.hideTask = hide;
    }
}
