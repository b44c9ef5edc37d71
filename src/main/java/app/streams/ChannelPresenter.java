/*
 * Binds ChannelGroup and Channel2 items into ChannelCategory rows and sends clicks and long clicks
 * back to the category.
 */
package app.streams;

import android.view.LayoutInflater;

import app.dialogs.ClickDispatcher;
import app.grid.ResultsPresenterBase;
import app.model.ChannelGroup;
import app.model.Channel2;

public final class ChannelPresenter extends ResultsPresenterBase<androidx.leanback.widget.Presenter.ViewHolder, Object> {

    public final ChannelCategory category;

    public ChannelPresenter(LayoutInflater inflater, ChannelCategory category, int layout, ItemListener callback) {
        super(inflater, layout, callback);
        this.category = category;
    }

    @Override
    public void bindItem(androidx.leanback.widget.Presenter.ViewHolder holder, Object item) {
        ChannelCategory.Holder entry = (ChannelCategory.Holder) holder;
        // A group shows its logo URL when set, falling back to its type's icon; its count view is
        // hidden.
        if (item instanceof ChannelGroup) {
            String iconUrl = ((ChannelGroup) item).logo;
            if (iconUrl != null) {
                entry.iconView.setIconUrl(iconUrl);
            } else {
                entry.iconView.setIcon(((ChannelGroup) item).type.icon);
            }
            entry.titleView.setText(((ChannelGroup) item).name);
            entry.countView.setVisibility(8);
        } else if (item instanceof Channel2) {
            entry.iconView.setChannel((Channel2) item);
            entry.titleView.setText(((Channel2) item).getDisplayName());
            entry.countView.setVisibility(8);
        }
        // Items of any other type get no icon or text update, only fresh listeners, so the row
        // keeps whatever it last showed.
        entry.view.setOnClickListener(new ClickDispatcher(this.category, item, 2));
        entry.view.setOnLongClickListener(new ChannelLongClickListener(this.category, item));
    }
}
