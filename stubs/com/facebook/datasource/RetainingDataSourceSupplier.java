// Stand-in for com.facebook.datasource.RetainingDataSourceSupplier (Fresco, an AAR): data sources that keep showing their last result while the source they follow is replaced.
package com.facebook.datasource;

import java.util.ArrayList;
import java.util.List;

public final class RetainingDataSourceSupplier<T> implements h2.i_2<b2.a_2<T>> {
    /** The source that new data sources start from; the app sets it and hands it to the listeners. */
    public h2.i_2<b2.a_2<T>> source;
    /** The data sources handed out; closed ones are dropped on the next get(). */
    public final List<Listener<T>> listeners = new ArrayList<>();

    @Override
    public b2.a_2<T> get() {
        Listener<T> listener = new Listener<>();
        listener.setSource(source);
        listeners.removeIf(Listener::isClosed);
        listeners.add(listener);
        return listener;
    }

    /** A data source that takes each result of the source it follows and keeps it until the next source gives one. */
    public static final class Listener<T> extends b2.a_2<T> {
        private b2.a_2<T> current;
        private b2.a_2<T> shown;

        /** Follows a data source of the new source; one still loading from the old source is closed. */
        public void setSource(h2.i_2<b2.a_2<T>> newSource) {
            if (isClosed()) {
                return;
            }
            final b2.a_2<T> next = newSource == null ? null : newSource.get();
            b2.a_2<T> dropped;
            synchronized (this) {
                dropped = current != shown ? current : null;
                current = next;
            }
            if (dropped != null) {
                dropped.close();
            }
            if (next != null) {
                next.subscribe(() -> onUpdate(next));
            }
        }

        private void onUpdate(b2.a_2<T> dataSource) {
            T value = dataSource.getResult();
            b2.a_2<T> previous;
            synchronized (this) {
                // A replaced source, a failure or a close leaves the kept result as it is.
                if (dataSource != current || value == null || isClosed()) {
                    return;
                }
                previous = shown != dataSource ? shown : null;
                shown = dataSource;
            }
            setResult(value, false);
            if (previous != null) {
                previous.close();
            }
        }

        @Override
        public boolean close() {
            b2.a_2<T> following;
            b2.a_2<T> kept;
            synchronized (this) {
                following = current;
                kept = shown;
                current = null;
                shown = null;
            }
            boolean closed = super.close();
            if (following != null) {
                following.close();
            }
            if (kept != null && kept != following) {
                kept.close();
            }
            return closed;
        }
    }
}
