/*
 * Holds the process-wide bit set that the checks in this package set and test. volatile makes each
 * write visible to other threads, and toString prints the value in hexadecimal.
 */
package app.core;

import kotlin.text.CharsKt;

public final class Flags {
    public static final Flags instance = new Flags();
    public static volatile int bits;

    @Override
    public String toString() {
        int i = bits;
        CharsKt.checkRadix(16);
        return Integer.toString(i, 16);
    }
}
