// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR): a Lifecycle whose state its owner sets, moving each observer through the events in between.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    /** The current state. The app reads it directly as field b. */
    public Lifecycle.State b = Lifecycle.State.INITIALIZED;

    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return b;
    }

    /** Moves to the state that follows the event and brings every observer along. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(Lifecycle.State state) {
        if (b == state) {
            return;
        }
        b = state;
        sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverState entry = new ObserverState(observer,
                b == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED);
        observers.put(observer, entry);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        // A copy, so that an observer may add or remove observers while it is told.
        for (ObserverState entry : new ArrayList<>(observers.values())) {
            while (entry.state != b && observers.containsKey(entry.observer)) {
                Lifecycle.Event event = entry.state.compareTo(b) < 0
                        ? Lifecycle.Event.upFrom(entry.state)
                        : Lifecycle.Event.downFrom(entry.state);
                if (event == null) {
                    break;
                }
                entry.state = event.getTargetState();
                entry.target.onStateChanged(lifecycleOwner, event);
            }
        }
    }

    private static final class ObserverState {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        Lifecycle.State state;

        ObserverState(LifecycleObserver observer, Lifecycle.State state) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }
}
