// Stand-in for com.facebook.cache.common.CacheKey (Fresco, an AAR; R8 name r1.c_2): a key that equals another key for the same cached image.
package r1;

public interface c_2 {
}
