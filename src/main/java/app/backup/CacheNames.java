package app.backup;

/**
 * Names of the files a playlist entry keeps in the app's cache folder: its index cache, keyed by
 * the entry's id, and its playlist caches, keyed by a string such as "plml" + id.
 */
public final class CacheNames {

    private CacheNames() {
    }

    /** One cache file's name inside the cache folder. */
    public abstract static class CacheName {
        public final String fileName;

        protected CacheName(String fileName) {
            this.fileName = fileName;
        }
    }

    /** The index cache of the playlist entry with the given id, e.g. "idx3.cache" for 3. */
    public static final class IndexCacheName extends CacheName {
        public IndexCacheName(int id) {
            super("idx" + id + ".cache");
        }
    }

    /** The playlist caches. */
    public static final class PlaylistCaches {

        private PlaylistCaches() {
        }

        /** The playlist cache under the given key, e.g. "plml3.cache" for "plml3". */
        public static final class PlaylistCacheName extends CacheName {
            public PlaylistCacheName(String key) {
                super(key + ".cache");
            }
        }
    }
}
