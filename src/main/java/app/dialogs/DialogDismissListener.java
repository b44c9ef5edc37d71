/*
 * Sends every dismissal of a ChannelDialog to its cleanup, so the id and callback are released
 * however it closes.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ChannelDialog owner;

    @Override
    public final void onDismiss(DialogInterface di) {
        owner.cleanup();
    }

    public DialogDismissListener(ChannelDialog owner) {
        this.owner = owner;
    }
}
