/*
 * Selects an item in the grid where it belongs and moves focus there. Group, DeferredGroup and
 * SymlinkGroup items go to the folder list when descriptionVisible is true. Every other case
 * selects the item in the content grid.
 */
package app.ui.actions;

import android.view.View;

import app.model.GroupKind;
import app.media.ChannelItem;
import app.widget.GridAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function1 {
    @Override
    public Object invoke(Object object) {
        ChannelItem item = (ChannelItem) object;
        boolean dirListEnabled = this.fragment.descriptionVisible.getValue().booleanValue();
        if (dirListEnabled) {
            GroupKind kind = item.kind;
            if (kind == GroupKind.Group || kind == GroupKind.DeferredGroup || kind == GroupKind.SymlinkGroup) {
                GridAdapter<ChannelItem> dirController = this.fragment.dirController;
                // dirController is null when the folder list was never built, so the select is
                // skipped, but focus still moves to dirGrid.
                if (dirController != null) {
                    dirController.select(item, null);
                }
                ((View) this.fragment.dirGrid).requestFocus();
                return Unit.INSTANCE;
            }
        }
        GridAdapter.select$default(this.fragment.contentController, item, null, 2);
        ((View) this.fragment.itemGrid).requestFocus();
        return Unit.INSTANCE;
    }

    public ItemClickHandler(ChannelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final ChannelFragment fragment;
}
