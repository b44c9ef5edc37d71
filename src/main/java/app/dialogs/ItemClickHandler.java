package app.dialogs;

import android.view.View;

import androidx.leanback.widget.Presenter;

/**
 * A click on a bottom sheet row: the sheet handles the item (closing and running its action, or
 * running it at once for an item with onSelected); then onSelected updates the item, e.g. its
 * check mark, and the row is bound again to show it.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final BottomSheetBuilder builder;
    public final BottomSheetBuilder.Item item;
    public final Object obj;
    public final BottomSheetBuilder.ItemPresenter presenter;
    public final Presenter.ViewHolder viewHolder;

    public ItemClickHandler(BottomSheetBuilder builder, BottomSheetBuilder.Item item, Object obj,
            BottomSheetBuilder.ItemPresenter presenter, Presenter.ViewHolder viewHolder) {
        this.builder = builder;
        this.item = item;
        this.obj = obj;
        this.presenter = presenter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        BottomSheetBuilder.onItemClicked(this.builder, this.builder.activity, this.item);
        if (this.item.onSelected != null && !this.item.premium) {
            this.item.onSelected.invoke(this.item);
            this.presenter.onBindViewHolder(this.viewHolder, this.obj);
        }
    }
}
