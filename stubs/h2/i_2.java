// Stand-in for com.facebook.common.internal.Supplier (Fresco, an AAR; R8 name h2.i_2).
package h2;

public interface i_2<T> {
    T get();
}
