package app.display;

/**
 * Associa a ogni chiave un contatore e un istante.
 */
public final class ResolutionRegistry {

    /**
     * Safe for concurrent updates without external locking; null keys and null values are
     * rejected.
     */
    public final java.util.concurrent.ConcurrentHashMap<String, TimedCount> cache
            = new java.util.concurrent.ConcurrentHashMap<>();


    public static final class TimedCount {
        public int count;
        public long timestamp;

        public TimedCount() {
            // With this constructor, both count and timestamp start at 0.
            this(0, 0L, 0);
        }


        // i bit della maschera azzerano i rispettivi valori
        public TimedCount(int count, long timestamp, int mask) {
            count = (mask & 1) != 0 ? 0 : count;
            timestamp = (mask & 2) != 0 ? 0L : timestamp;


            this.count = count;
            this.timestamp = timestamp;
        }
    }
}
