// Stand-in for Play services' Cast features holder (com.google.android.gms.cast.internal), R8 name i7.p0_2.
package i7;

import n7.b_2;

/** A feature of the Cast API. */
public final class p0_2 {
    public static final b_2 F = new b_2();
}
