/*
 * Deferred action for moving an item into a category that does not exist yet. On invoke it opens a
 * TextInputDialog on the stored activity, titled with the text CountFormat returns for the
 * new-category string. Two handlers go to the dialog: a RunIfUnlockedLambda around $onConfirm, and
 * a RenameProviderAction built from the item and $onCancel.
 */
package app.ui.actions;

import app.data.RunIfUnlockedLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.core.BaseApplication;
import app.core.CountFormat;
import app.dialogs.TextInputDialog;
import app.model.ChannelGroup;

/**
 * Asks for a new category name in a text dialog. Confirmation goes through RunIfUnlockedLambda
 * wrapping $onConfirm.
 */
public final class MoveToNewCategoryAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Function0 $onConfirm;
    public final ChannelGroup $item;
    public final Function0 $onCancel;

    @Override // Function0
    public Object invoke() {
        BaseApplication baseApplication = BaseApplication.NULL_INSTANCE;
        String resolve = CountFormat.getString(player.unott.R.string.channel_move_new_cat, -182281006563495L);
        TextInputDialog textInputDialog = new TextInputDialog(resolve, false, false, 6);
        Activity activity = this.$activity;
        Function0 function0 = this.$onConfirm;
        RunIfUnlockedLambda confirmCallback = new RunIfUnlockedLambda(function0);
        ChannelGroup channel = this.$item;
        Function0 function02 = this.$onCancel;
        // Same argument order as ChangeNumberAction's show call, which puts null second and its
        // input handler third; here the second slot takes the confirm wrapper.
        textInputDialog.show(activity, confirmCallback, new RenameProviderAction(channel, function02));
        return Unit.INSTANCE;
    }

    public MoveToNewCategoryAction(Activity activity, Function0 function0, ChannelGroup channel, Function0 function02) {
        super(0);
        this.$activity = activity;
        this.$onConfirm = function0;
        this.$item = channel;
        this.$onCancel = function02;
    }
}
