/*
 * Binds ChannelItem entries into rows of a ChannelCategory list, filling icon, title, optional
 * subtitle and a child count, and routes clicks and long clicks back to the category.
 */
package app.streams;

import android.view.LayoutInflater;
import android.widget.TextView;

import app.dialogs.ClickDispatcher;
import app.grid.ResultsPresenterBase;
import app.media.ChannelItem;
import app.sync.UiUtils;
import app.ui.actions.ChannelFragment;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

public final class ChannelItemPresenter extends ResultsPresenterBase<androidx.leanback.widget.Presenter.ViewHolder, Object> {

    public final ChannelCategory category;

    public ChannelItemPresenter(LayoutInflater layoutInflater, ChannelCategory category, int itemLayoutId, ItemListener callback) {
        super(layoutInflater, itemLayoutId, callback);
        this.category = category;
    }

    @Override
    public void bindItem(androidx.leanback.widget.Presenter.ViewHolder a, Object item) {
        // The holder must be a ChannelCategory.Holder and the item a ChannelItem; anything else
        // fails with ClassCastException.
        ChannelCategory.Holder holder = (ChannelCategory.Holder) a;
        ChannelItem channelItem = (ChannelItem) item;
        ChannelIconView channelIcon = holder.iconView;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue customIcon = channelItem.icon;
        // A custom icon, when present, overrides the icon of the item's kind.
        channelIcon.setIcon(customIcon == null ? ChannelFragment.iconForItem(channelItem) : customIcon);
        holder.titleView.setText(channelItem.info.title);
        // The count appears only when the item has children (0 is VISIBLE, 8 is GONE); its text
        // comes from formatCount with a cap of 99 and the label 99+.
        holder.countView.setVisibility(channelItem.children.size() > 0 ? 0 : 8);
        holder.countView.setText(UiUtils.INSTANCE.formatCount(
                Integer.valueOf(channelItem.children.size()),
                99,
                "99+",
                ""));
        // The subtitle view may be null and is then skipped.
        TextView textView = holder.subtitleView;
        if (textView != null) {
            textView.setText(channelItem.info.getSubTitle());
        }
        // Click and long-click listeners are reset on every bind, so a recycled row reports its
        // current item.
        holder.view.setOnClickListener(new ClickDispatcher(this.category, item, 2));
        holder.view.setOnLongClickListener(new ChannelLongClickListener(this.category, item));
    }
}
