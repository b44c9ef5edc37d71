/*
 * Function0 that opens a TextInputDialog titled with the rename string and prefilled with the
 * channel's current name. The entered text goes to a RenameCallback built with the channel and
 * onDone.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.dialogs.TextInputDialog;
import app.model.Channel2;
import player.unott.R;

public final class RenameChannelAction2 extends Lambda implements Function0 {
    public final Channel2 item;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public RenameChannelAction2(Channel2 item, Activity activity, Function0<Unit> onDone) {
        super(0);
        this.item = item;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        TextInputDialog textInput = new TextInputDialog(BaseApplication.getInstance().getString(R.string.ch_manage_rename), false, false, 6);
        // setInitialText$default is called with mask 2, which leaves its second argument at its
        // default.
        TextInputDialog.setInitialText$default(textInput, this.item.name, null, 2);
        Activity activity = this.activity;
        Channel2 item = this.item;
        Function0<Unit> onDone = this.onDone;
        // The dialog is shown with a null second argument, and the reaction to the result lives in
        // RenameCallback.
        textInput.show(activity, null, new RenameCallback(item, onDone));
        return Unit.INSTANCE;
    }
}
