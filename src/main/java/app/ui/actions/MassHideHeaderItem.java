/*
 * Builds the header sheet for the mass-hide dialog and returns the builder without showing it. The
 * sheet is titled with the mass-hide header text and gets an InvokeCallbackIfSet tied to the owner
 * dialog. Its status line shows the owner's channel name.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.BaseApplication;
import app.dialogs.BottomSheetBuilder;
import app.model.ChannelGroup;
import player.unott.R;

public final class MassHideHeaderItem extends Lambda implements Function0 {
    public final MarkAllVisibilityDialog $owner;

    public MassHideHeaderItem(MarkAllVisibilityDialog markAllVisibilityDialog) {
        super(0);
        this.$owner = markAllVisibilityDialog;
    }

    @Override // Function0
    public Object invoke() {
        String string = BaseApplication.getInstance().getString(R.string.mass_hide_header);
        InvokeCallbackIfSet invokeCallbackIfSet = new InvokeCallbackIfSet(this.$owner);
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(string, invokeCallbackIfSet, false, 4);
        ChannelGroup channel = this.$owner.channel;
        // With no channel set on the owner, the status text passed is null.
        BottomSheetBuilder.addStatus(bottomSheetBuilder, channel != null ? channel.name : null, null, 2);
        return bottomSheetBuilder;
    }
}
