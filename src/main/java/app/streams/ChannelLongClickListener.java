package app.streams;

import android.view.View;

import app.model.Channel2;
import app.model.Program;
import app.ui.actions.DialogHost;

/**
 * Long press on a cell of a channel browser row: a channel, or a programme's channel, gets its
 * action sheet in the row's activity. Other items (groups) are left to the ordinary click.
 */
public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final ChannelCategory category;
    public final Object item;

    public ChannelLongClickListener(ChannelCategory category, Object item) {
        this.category = category;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!(this.item instanceof Channel2 || this.item instanceof Program)) {
            return false;
        }
        DialogHost.show$default(DialogHost.INSTANCE, this.item, this.category.activity, null, null, null, 28);
        return true;
    }
}
