package app.widget;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Drives a leanback grid: holds its items in an object adapter made from the given presenter or
 * presenter selector, moves and reports the selection, and hands the grid's keys to a listener.
 * The constructor follows the Kotlin defaults of its callers: bit i of mask leaves argument i at
 * its default.
 */
public final class GridAdapter<T> {
    public final BaseGridView gridView;
    public final a_2 objectAdapter;
    /** Pixels between two cells, as given to the constructor. */
    public final int spacing;
    public final Function1<Object, Object> onSelected;
    public final Function2<Object, Object, Object> onPosition;
    /** Moving past the last item goes on at the first, and back from the first to the last. */
    public final boolean wrapAround;
    /** A tap clicks an item at once instead of only focusing it, save for the excluded items. */
    public final boolean clickOnTouch;
    /** Items for which a tap only focuses, even with clickOnTouch. */
    public final Function1<Object, Object> touchExcluded;
    private final Map<Presenter, Presenter> wrappers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public GridAdapter(BaseGridView gridView, Presenter presenter, final PresenterSelector presenterSelector,
                       final View.OnKeyListener keyListener, Function1 onSelected, Function2 onPosition, int spacing,
                       boolean wrapAround, boolean clickOnTouch, Function1 touchExcluded, int numColumns,
                       int columnWidth, int mask) {
        final Presenter single = (mask & 2) != 0 ? null : presenter;
        final PresenterSelector selector = (mask & 4) != 0 ? null : presenterSelector;
        this.gridView = gridView;
        this.onSelected = (mask & 16) != 0 ? null : onSelected;
        this.onPosition = (mask & 32) != 0 ? null : onPosition;
        this.spacing = (mask & 64) != 0 ? 0 : spacing;
        this.wrapAround = (mask & 128) == 0 && wrapAround;
        this.clickOnTouch = (mask & 256) == 0 && clickOnTouch;
        this.touchExcluded = (mask & 512) != 0 ? null : touchExcluded;
        this.objectAdapter = new a_2(new PresenterSelector() {
            @Override
            public Presenter getPresenter(Object item) {
                Presenter chosen = selector != null ? selector.getPresenter(item) : single;
                if (chosen == null) {
                    return null;
                }
                Presenter wrapper = wrappers.get(chosen);
                if (wrapper == null) {
                    wrapper = new TouchPresenter(chosen);
                    wrappers.put(chosen, wrapper);
                }
                return wrapper;
            }
        });
        gridView.setNumColumns((mask & 1024) != 0 ? 0 : numColumns);
        gridView.setColumnWidth((mask & 2048) != 0 ? 0 : columnWidth);
        gridView.setAdapter(this.objectAdapter);
        gridView.setOnChildSelectedListener((parent, view, position, id) -> {
            if (this.onSelected != null) {
                this.onSelected.invoke(getSelectedItem());
            }
            if (this.onPosition != null) {
                this.onPosition.invoke(position, getItemCount());
            }
        });
        final View.OnKeyListener listener = (mask & 8) != 0 ? null : keyListener;
        gridView.setOnKeyInterceptListener(event -> {
            if (listener != null && listener.onKey(this.gridView, event.getKeyCode(), event)) {
                return true;
            }
            return this.wrapAround && wrap(event);
        });
    }

    private boolean wrap(KeyEvent event) {
        int count = getItemCount();
        int selected = getSelectedIndex();
        if (event.getAction() != KeyEvent.ACTION_DOWN || count < 2) {
            return false;
        }
        int keyCode = event.getKeyCode();
        if (selected == count - 1 && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            setSelectedIndex(0);
            return true;
        }
        if (selected == 0 && (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
            setSelectedIndex(count - 1);
            return true;
        }
        return false;
    }

    /**
     * Replaces the items; the selection stays at its position, within the new count.
     */
    public final void setItems(Collection<? extends T> items) {
        this.objectAdapter.b.clear();
        this.objectAdapter.b.addAll(items);
        this.objectAdapter.a.notifyChanged();
    }

    @SuppressWarnings("unchecked")
    public final List<T> getItems() {
        return new ArrayList<>((List<T>) (List<?>) this.objectAdapter.b);
    }

    public final int getItemCount() {
        return this.objectAdapter.size();
    }

    public final void clear() {
        setItems(new ArrayList<>());
    }

    /** Binds every item again, for items whose look has changed. */
    public final void notifyChanged() {
        this.objectAdapter.a.notifyChanged();
    }

    /** Returns the selected item, or null when the grid is empty. */
    @SuppressWarnings("unchecked")
    public final T getSelectedItem() {
        int index = getSelectedIndex();
        return index < 0 ? null : (T) this.objectAdapter.get(index);
    }

    public final int getSelectedIndex() {
        return this.gridView.getSelectedPosition();
    }

    public final void setSelectedIndex(int index) {
        this.gridView.setSelectedPosition(index);
    }

    /**
     * Selects item; when it is not among the items, the position fallback gives, if any. A negative
     * position leaves the selection where it is.
     */
    public final void select(Object item, Function0<?> fallback) {
        int index = this.objectAdapter.b.indexOf(item);
        if (index < 0 && fallback != null) {
            index = ((Number) fallback.invoke()).intValue();
        }
        if (index >= 0 && index < getItemCount()) {
            setSelectedIndex(index);
        }
    }

    public static void select$default(GridAdapter gridAdapter, Object item, Function0 fallback, int mask) {
        gridAdapter.select(item, (mask & 2) != 0 ? null : fallback);
    }

    /**
     * Sets the number of columns; with focus the grid also takes the focus, on its selected item.
     */
    public final void setNumColumns(int columns, boolean focus) {
        this.gridView.setNumColumns(columns);
        if (focus) {
            this.gridView.requestFocus();
        }
    }

    public static void setNumColumns$default(GridAdapter gridAdapter, int columns, boolean focus, int mask) {
        gridAdapter.setNumColumns(columns, (mask & 2) == 0 && focus);
    }

    /**
     * Passes the given presenter's work through and, with clickOnTouch, lets a tap click the item.
     */
    private final class TouchPresenter extends Presenter {
        private final Presenter presenter;

        TouchPresenter(Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            return this.presenter.onCreateViewHolder(parent);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            this.presenter.onBindViewHolder(viewHolder, item);
            boolean tapClicks = clickOnTouch && (touchExcluded == null || !Boolean.TRUE.equals(touchExcluded.invoke(item)));
            viewHolder.view.setOnTouchListener(tapClicks ? GridAdapter::clickOnLift : null);
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
            this.presenter.onUnbindViewHolder(viewHolder);
        }
    }

    private static boolean clickOnLift(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        view.performClick();
        return true;
    }
}
