// Stand-in for Play services' Cast client (com.google.android.gms.cast.internal), R8 name n7.e0_2.
package n7;

/** The Cast API's client. */
public class e0_2 extends t7.c_2 {
}
