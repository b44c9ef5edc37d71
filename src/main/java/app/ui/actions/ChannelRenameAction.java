/*
 * Opens a text input dialog, titled from the ch_manage_rename string and prefilled with the
 * group's current name, and passes the entered text to ChannelRenameAction2 together with the
 * group and the caller's callback.
 */
package app.ui.actions;

import android.app.Activity;

import app.model.ChannelGroup;
import app.core.BaseApplication;
import app.core.CountFormat;
import app.dialogs.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class ChannelRenameAction extends Lambda implements Function0 {
    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> callback;

    public ChannelRenameAction(ChannelGroup channel, Activity activity, Function0<Unit> callback) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        BaseApplication app = BaseApplication.NULL_INSTANCE;
        String title = CountFormat.getString(R.string.ch_manage_rename, -183316093681831L);
        TextInputDialog textInputDialog = new TextInputDialog(title, false, false, 6);
        // Prefilling with the current name lets the user edit it instead of retyping it.
        TextInputDialog.setInitialText$default(textInputDialog, this.channel.name, null, 2);
        Activity activity = this.activity;
        ChannelGroup channel = this.channel;
        Function0<Unit> callback = this.callback;
        // The group and callback are read from the fields at show time and captured by the
        // handler.
        textInputDialog.show(activity, null, new ChannelRenameAction2(channel, callback));
        return Unit.INSTANCE;
    }
}
