/*
 * Zero-argument action that opens a TextInputDialog titled with the ch_manage_rename string,
 * prefilled with the group's current name, and hands show a ChannelNameHandler for the group and
 * onDone; that handler decides what the entered text does.
 */
package app.ui.actions;

import android.app.Activity;

import app.core.CountFormat;
import app.dialogs.TextInputDialog;
import app.model.ChannelGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class RenameChannelAction extends Lambda implements Function0 {
    public final ChannelGroup channel;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public RenameChannelAction(ChannelGroup channel, Activity activity, Function0<Unit> function0) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public Object invoke() {
        String title = CountFormat.getString(R.string.ch_manage_rename, -179858645008551L);
        TextInputDialog textInputDialog = new TextInputDialog(title, false, false, 6);
        // Prefilling comes before show, so the field already holds the old name when the dialog
        // appears.
        TextInputDialog.setInitialText$default(textInputDialog, this.channel.name, null, 2);
        textInputDialog.show(this.activity, null, new ChannelNameHandler(this.channel, this.onDone));
        return Unit.INSTANCE;
    }
}
