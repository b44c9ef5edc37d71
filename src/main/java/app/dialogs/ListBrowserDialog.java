/*
 * Hosts a channel browser in a dialog. show installs program, channel and close handlers on the
 * BrowserCallbacks object, then builds a ChannelBrowserPresenter over the dialog's root layer. A
 * program click first looks up its channel in the TaskExecutor.delayer store, while channel and
 * close clicks dismiss at once. Either callback may be null through the mask; a pick then just
 * closes the dialog.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.ViewGroup;

import app.streams.BrowserCallbacks;
import app.streams.ChannelBrowserPresenter;
import app.model.Channel2;
import app.model.Program;
import app.data.TaskExecutor;
import app.data.ChannelQuery;
import player.unott.R;

import java.util.Objects;

/**
 * Dialog hosting a ChannelBrowserPresenter over BrowserCallbacks. Every selection dismisses the dialog before
 * the matching callback runs.
 */
public final class ListBrowserDialog extends BaseDialog {
    public final BrowserCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> browserAdapter;
    public final Function2<Channel2, Program, Unit> onPairSelected;
    public final Function1<Channel2, Unit> onChannelSelected;

    public ListBrowserDialog(BrowserCallbacks adapter, Function2 onPairSelected, Function1 onChannelSelected, int mask) {
        super(20);
        // Mask bit 2 clears the pair callback and bit 4 clears the channel callback; the adapter
        // has no default bit.
        Function2<Channel2, Program, Unit> function2 = (mask & 2) != 0 ? null : onPairSelected;
        Function1<Channel2, Unit> function1 = (mask & 4) != 0 ? null : onChannelSelected;
        this.browserAdapter = adapter;
        this.onPairSelected = function2;
        this.onChannelSelected = function1;
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        final ViewGroup viewGroup = (ViewGroup) getDialog().findViewById(R.id.root_layer);
        getDialog().show();
        // Assigning the handlers below replaces any the adapter already had, so a BrowserCallbacks
        // shared by two dialogs reports to the one shown last.
        BrowserCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> adapter = this.browserAdapter;
        final class ProgramClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Program program = (Program) obj;
                // A null program throws NullPointerException here rather than being skipped.
                Objects.requireNonNull(program);
                ChannelQuery store = TaskExecutor.delayer;
                // The program's channel is looked up by channelId in the store. If
                // none is found, the click is ignored and the dialog stays open.
                Channel2 channel = ChannelQuery.findChannel(store, program.channelId, null, 2);
                if (channel != null) {
                    // Dismissal happens whenever the channel is found, even when onPairSelected is
                    // null.
                    ListBrowserDialog.this.getDialog().dismiss();
                    Function2<Channel2, Program, Unit> function2 = ListBrowserDialog.this.onPairSelected;
                    if (function2 != null) {
                        function2.invoke(channel, program);
                    }
                }
                return Unit.INSTANCE;
            }

            public ProgramClick() {
                super(1);
            }
        }
        // All three adapter handlers are set before the browser is built from this adapter
        // below.
        adapter.onProgramSelected = new ProgramClick();
        final class ChannelClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Channel2 channel2 = (Channel2) obj;
                // Unlike program clicks, no lookup is needed, so every channel click closes the
                // dialog.
                ListBrowserDialog.this.getDialog().dismiss();
                Function1<Channel2, Unit> function1 = ListBrowserDialog.this.onChannelSelected;
                if (function1 != null) {
                    function1.invoke(channel2);
                }
                return Unit.INSTANCE;
            }

            public ChannelClick() {
                super(1);
            }
        }
        adapter.onChannelSelected = new ChannelClick();
        final class Close extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ListBrowserDialog.this.getDialog().dismiss();
                return Unit.INSTANCE;
            }

            public Close() {
                super(0);
            }
        }
        adapter.onDismiss = new Close();
        new ChannelBrowserPresenter(viewGroup, activity, adapter, false, 8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_list_browser;
    }
}
