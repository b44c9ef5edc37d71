// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core, an AAR): keeps a value and hands each new one to the observers whose owner is at least started.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private volatile Object value = NOT_SET;
    private int version = -1;
    private final List<ObserverWrapper> observers = new ArrayList<>();

    public LiveData() {
    }

    /** The last value set, or null before the first. */
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        return current != NOT_SET ? (T) current : null;
    }

    protected void setValue(T value) {
        List<ObserverWrapper> targets;
        synchronized (observers) {
            this.value = value;
            version++;
            targets = new ArrayList<>(observers);
        }
        for (ObserverWrapper wrapper : targets) {
            wrapper.considerNotify();
        }
    }

    /**
     * Adds an observer that gets the values while owner's lifecycle is at least STARTED, the
     * current one as it becomes active, and is removed when the owner is destroyed.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        synchronized (observers) {
            observers.add(wrapper);
        }
        owner.getLifecycle().addObserver(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        ObserverWrapper removed = null;
        synchronized (observers) {
            for (ObserverWrapper wrapper : observers) {
                if (wrapper.observer == observer) {
                    removed = wrapper;
                    break;
                }
            }
            observers.remove(removed);
        }
        if (removed != null) {
            removed.owner.getLifecycle().removeObserver(removed);
        }
    }

    private final class ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = -1;

        ObserverWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            considerNotify();
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            Object current;
            synchronized (observers) {
                if (lastVersion >= version || value == NOT_SET) {
                    return;
                }
                lastVersion = version;
                current = value;
            }
            observer.onChanged((T) current);
        }
    }
}
