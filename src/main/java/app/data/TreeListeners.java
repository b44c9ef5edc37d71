package app.data;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners told, each in a task of its own, when a load run of the media tree is done. */
public final class TreeListeners {
    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private TreeListeners() {
    }

    /** Told that every scheduled source of a load run is done. */
    public interface Listener {
        void onTreeLoaded();
    }
}
