// Stand-in for Play services' Feature (com.google.android.gms.common), R8 name n7.b_2.
package n7;

/** A feature of a Play services API. */
public final class b_2 {
}
