/*
 * Opens a text-input dialog for editing one user VOD source URL, prefilled with that source's
 * current url. Confirming hands the text to SourceUrlSaver, which updates the source, saves the
 * whole list and rebuilds the screen; the other callback goes to ReloadActionAlt.
 */
package app.settings;

import java.util.ArrayList;

import app.core.BaseApplication;
import app.dialogs.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.unott.R;

public final class AddVodSourceDialog extends Lambda<Object> implements Function0<Object> {
    public final ProviderEntry $source;
    public final ScreenState $state;
    public final ArrayList<ProviderEntry> $sources;

    public AddVodSourceDialog(ProviderEntry providerEntry, ScreenState screenState, ArrayList<ProviderEntry> arrayList) {
        super(0);
        this.$source = providerEntry;
        this.$state = screenState;
        this.$sources = arrayList;
    }

    @Override
    public Object invoke() {
        String string = BaseApplication.getInstance().getString(R.string.user_vod_sources);
        TextInputDialog dialog = new TextInputDialog(string, false, false, 6);
        // The prefill is set before show, so the dialog opens with the existing URL already in
        // place.
        TextInputDialog.setInitialText$default(dialog, this.$source.url, null, 2);
        dialog.show(this.$state.activity, new ReloadActionAlt(this.$state), new SourceUrlSaver(this.$source, this.$sources, this.$state));
        return Unit.INSTANCE;
    }
}
