// Stand-in for androidx.leanback.widget.ArrayObjectAdapter (obfuscated as a_2; leanback, not on Maven Central): the items a grid shows.
package androidx.leanback.widget;

import java.util.ArrayList;

/**
 * A list of items and the presenter (or presenter selector) for them. Callers change the list
 * {@link #b} directly and then report the change through {@link #a}, which tells the grids that
 * show this adapter.
 */
public class a_2 {
    /** Tells registered grids about changes of {@link #b}. */
    public final DataObservable a = new DataObservable();
    /** The items, in order. */
    public final ArrayList<Object> b = new ArrayList<>();

    private final Presenter presenter;
    private final PresenterSelector presenterSelector;

    public a_2(Presenter presenter) {
        this.presenter = presenter;
        this.presenterSelector = null;
    }

    public a_2(PresenterSelector presenterSelector) {
        this.presenter = null;
        this.presenterSelector = presenterSelector;
    }

    public int size() {
        return b.size();
    }

    public Object get(int position) {
        return b.get(position);
    }

    public Presenter getPresenter(Object item) {
        return presenterSelector != null ? presenterSelector.getPresenter(item) : presenter;
    }

    /**
     * Receives the changes of an adapter's items.
     */
    public interface DataObserver {
        void onChanged();

        void onItemRangeInserted(int positionStart, int itemCount);
    }

    /**
     * The observers of one adapter.
     */
    public static final class DataObservable {
        private final ArrayList<DataObserver> observers = new ArrayList<>();

        public void registerObserver(DataObserver observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterObserver(DataObserver observer) {
            observers.remove(observer);
        }

        /** Reports that the items may all have changed. */
        public void notifyChanged() {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onChanged();
            }
        }

        /** Reports itemCount items inserted at positionStart. */
        public void d(int positionStart, int itemCount) {
            for (int i = observers.size() - 1; i >= 0; i--) {
                observers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }
    }
}
