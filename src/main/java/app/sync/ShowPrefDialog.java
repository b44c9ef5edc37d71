/*
 * Opens a text dialog prefilled with the provider attribute stored under key, or with nothing when
 * it is absent. Entered text goes to SavePrefOnInput for the same key, and RefreshOnDismiss
 * rebuilds the screen.
 */
package app.sync;

import app.dialogs.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPrefDialog extends Lambda implements Function0 {
    public final String title;
    public final ProviderSettings screen;
    public final String key;

    @Override public Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog(this.title, false, false, 6);
        String current = screen.provider.attributes.get(key);
        TextInputDialog.setInitialText$default(textInputDialog, current, null, 2);
        textInputDialog.show(screen.activity, new RefreshOnDismiss(screen), new SavePrefOnInput(screen, key));
        return Unit.INSTANCE;
    }

    public ShowPrefDialog(String title, ProviderSettings screen, String key) {
        super(0);
        this.title = title;
        this.screen = screen;
        this.key = key;
    }
}
