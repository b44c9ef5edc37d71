package app.coroutines;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;
import app.text.TextJoiner;

public final class EmptyState implements Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    /**
     * The string reads "Active" when active is true and "New" otherwise; getList() gives null because
     * this state holds no list.
     */
    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        return TextJoiner.join(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }

    @Override
    public NodeList getList() {
        return null;
    }
}
