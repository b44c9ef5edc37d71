// Stand-in for a Play services internal interface (com.google.android.gms.internal), R8 name e8.r4_2.
package e8;

/** Gives a size for an object. */
public interface r4_2 {
    int a(Object value);
}
