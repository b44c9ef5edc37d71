package app.streams;

import android.view.View;

/**
 * In touch mode, once the icon of a streams row is laid out, it carries the row's stream as its
 * tag too, as the row view does, so a touch on either finds the stream. It runs once.
 */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final StreamsRowPresenter.ItemViewHolder holder;
    public final Object item;

    public LayoutListener(StreamsRowPresenter.ItemViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        this.holder.iconView.setTag(this.item);
    }
}
