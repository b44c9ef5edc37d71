package state;

/**
 * Holds one shared value, which its owner hands out to the parts that work on the same data; the
 * guide record store keeps its file layout in one.
 */
public final class Holder<T> {
    public final T layout;

    public Holder(T layout) {
        this.layout = layout;
    }
}
