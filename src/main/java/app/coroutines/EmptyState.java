package app.coroutines;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    /**
     * The string reads "Active" when active is true and "New" otherwise; b() gives null because
     * this state holds no list.
     */
    @Override
    public boolean a() {
        return this.active;
    }

    @Override
    public String toString() {
        return ab.c_2.b(android.support.v4.media.c_2.e("Empty{"), this.active ? "Active" : "New", '}');
    }

    @Override
    public NodeList b() {
        return null;
    }
}
