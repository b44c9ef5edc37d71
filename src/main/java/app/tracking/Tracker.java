package app.tracking;

import android.app.Application;

/**
 * An analytics tracker that the application attaches itself to at start.
 */
public interface Tracker {
    void setEnabled(boolean enabled);

    void attach(Application application);
}
