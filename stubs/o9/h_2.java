// Stand-in for Guava's package-private CollectPreconditions (com.google.common.collect), R8 name o9.h_2.
package o9;

/** Argument checks. */
public final class h_2 {
    /** checkNonnegative */
    public static int b(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
