// Stand-in for com.facebook.datasource.DataSource (Fresco, an AAR; R8 name b2.a_2): only a type argument here.
package b2;

public interface a_2<T> {
}
