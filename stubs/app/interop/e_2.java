// Stand-in for a Play services API client (R8 name e_2, written in app.interop): Play services is not here, so it never connects.
package app.interop;

/** A Play services client whose service is a {@link b_2}. */
public class e_2 extends t7.c_2 {
}
