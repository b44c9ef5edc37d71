package app.coroutines;

public final class EmptyState implements qb.a0_2 {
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
    public qb.i0_2 b() {
        return null;
    }
}
