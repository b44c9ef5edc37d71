package app.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the list presenters: inflates one layout per cell, wraps it in the holder the factory
 * makes from the view, and hands each item to bindItem.
 */
public abstract class ResultsPresenterBase<H extends Presenter.ViewHolder, T> extends Presenter {
    public final LayoutInflater inflater;
    public final int layoutId;
    public final Function1<View, H> holderFactory;

    @SuppressWarnings("unchecked")
    public ResultsPresenterBase(LayoutInflater inflater, int layoutId, Function1 holderFactory) {
        this.inflater = inflater;
        this.layoutId = layoutId;
        this.holderFactory = holderFactory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return this.holderFactory.invoke(this.inflater.inflate(this.layoutId, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        bindItem((H) viewHolder, (T) item);
    }

    /**
     * Fills the holder's views from item; subclasses that bind in onBindViewHolder leave it out.
     */
    public void bindItem(H holder, T item) {
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        viewHolder.view.setOnFocusChangeListener(null);
    }

    /**
     * Runs action each time the holder's view takes the focus.
     */
    public final void setFocusAction(H holder, Function0<?> action) {
        holder.view.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                action.invoke();
            }
        });
    }
}
