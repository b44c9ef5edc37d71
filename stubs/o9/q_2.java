// Stand-in for Guava's ImmutableCollection (com.google.common.collect), R8 name o9.q_2: only its builder's growth rule.
package o9;

/** ImmutableCollection. */
public final class q_2 {

    /** ImmutableCollection.Builder. */
    public static final class b_2 {
        /** expandedCapacity: half as much again plus one, or the next power of two at least minCapacity. */
        public static int a(int oldCapacity, int minCapacity) {
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than Integer.MAX_VALUE elements");
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }
}
