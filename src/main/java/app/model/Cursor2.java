package app.model;

public class Cursor2 {
    public int index;
    public int offset;

    // Bit 1 of defaultsMask selects the default index, bit 2 the default offset.
    public Cursor2(int index, int offset, int defaultsMask) {
        this.index = (defaultsMask & 1) != 0 ? -1 : index;
        this.offset = (defaultsMask & 2) != 0 ? 0 : offset;
    }

    public Cursor2() {
    }
}
