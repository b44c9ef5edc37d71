/*
 * Opens a text input dialog for changing a channel's number and hands the entered text to a
 * ChannelNumberInputHandler that carries the same channel, activity and three callbacks. The
 * dialog title is the localized change-number label followed by the range hint " (0, 1-9999)".
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.dialogs.TextInputDialog;
import app.model.Channel2;
import player.unott.R;

public final class ChangeNumberAction extends Lambda implements Function0 {
    public final int $number;
    public final Activity $activity;
    public final Channel2 $channel;
    public final Function0 $onDone;
    public final Function1 $onChanged;
    public final Function1 $onSelected;

    public ChangeNumberAction(int i, Activity activity, Channel2 channel, Function0 function0, Function1 function1, Function1 function12) {
        super(0);
        this.$number = i;
        this.$activity = activity;
        this.$channel = channel;
        this.$onDone = function0;
        this.$onChanged = function1;
        this.$onSelected = function12;
    }

    @Override // Function0
    public Object invoke() {
        BaseApplication baseApplication2 = BaseApplication.getInstance();
        TextInputDialog textInputDialog = new TextInputDialog(baseApplication2.getString(R.string.ch_opt_change_number) + " (0, 1-9999)", true, false, 4);
        // Turns the number into text, e.g. 42 becomes "42"; StringBuilder.toString never returns
        // null, so the branch below always runs.
        String sb = new StringBuilder("").append(this.$number).toString();
        if (sb != null) {
            // Current and default text are both set to the existing number, so the field opens
            // prefilled with it.
            textInputDialog.currentText = sb.toString();
            textInputDialog.defaultText = sb.toString();
        }
        // A three-digit example shown as the dialog's sample text.
        textInputDialog.sampleText = "123";
        // Passes null in the second slot; the input handler goes in the third.
        textInputDialog.show(this.$activity, null, new ChannelNumberInputHandler(this.$channel, this.$activity, this.$onDone, this.$onChanged, this.$onSelected));
        return Unit.INSTANCE;
    }
}
