// Stand-in for com.facebook.cache.common.SimpleCacheKey (Fresco, an AAR; R8 name r1.g_2): a cache key made of one string.
package r1;

public final class g_2 implements c_2 {
    private final String key;

    public g_2(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && key.equals(((g_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
