package app.dialogs;

import android.app.Activity;
import android.view.View;

import app.model.Channel2;
import app.model.Program;
import app.streams.StreamsRowPresenter;
import app.ui.actions.DialogHost;

/**
 * Long press on a result, kind 0 in the search dialog and kind 1 in the streams row: a channel,
 * or a programme's channel, gets its action sheet. Other items are left to the ordinary click.
 */
public final class ProviderEntry implements View.OnLongClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    public ProviderEntry(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!(this.item instanceof Channel2 || this.item instanceof Program)) {
            return false;
        }
        Activity activity = this.kind == 0 ? ((SearchDialog) this.owner).activity : ((StreamsRowPresenter) this.owner).activity;
        DialogHost.show$default(DialogHost.INSTANCE, this.item, activity, null, null, null, 28);
        return true;
    }
}
