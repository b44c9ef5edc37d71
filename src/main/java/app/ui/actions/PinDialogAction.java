/*
 * Shows a TextInputDialog titled "PIN". The entered text goes to a PinEntryHandler bound to the
 * same profile, activity and providers screen.
 */
package app.ui.actions;

import android.app.Activity;
import app.dialogs.TextInputDialog;
import app.launch.NamedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PinDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final NamedItem profile;
    public final ProvidersScreen pinHost;

    @Override
    public final Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog("PIN", true, false);
        Activity activity2 = this.activity;
        // The dialog passes the text to the handler; nothing here reads or checks it.
        textInputDialog.show(activity2, null, new PinEntryHandler(this.profile, activity2, this.pinHost));
        return Unit.INSTANCE;
    }

    public PinDialogAction(Activity activity2, NamedItem profile2, ProvidersScreen providersScreen) {
        super(0);
        this.activity = activity2;
        this.profile = profile2;
        this.pinHost = providersScreen;
    }
}
