// Stand-in for ExoPlayer 2.15's ParsableByteArray (com.google.android.exoplayer2.util), R8 name a5.j_2.
package a5;

/** Reads big-endian numbers from a byte array. */
public final class j_2 {
    /** The data. */
    public byte[] a;
    /** The read position. */
    public int b;
    /** The limit. */
    public int c;

    public j_2(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /** bytesLeft */
    public int a() {
        return c - b;
    }

    /** setPosition */
    public void x(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException(String.valueOf(position));
        }
        b = position;
    }

    /** skipBytes */
    public void y(int bytes) {
        x(b + bytes);
    }

    /** readInt */
    public int e() {
        return (a[b++] & 0xFF) << 24 | (a[b++] & 0xFF) << 16 | (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    /** readLong */
    public long k() {
        long high = e() & 0xFFFFFFFFL;
        return high << 32 | (e() & 0xFFFFFFFFL);
    }

    /** readUnsignedIntToInt: throws when the value does not fit in an int. */
    public int r() {
        int value = e();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
