// Stand-in for com.google.android.material.shape.RoundedCornerTreatment (Material Components, an AAR; written obfuscated as h9.h_2): a rounded corner.
package h9;

public class h_2 extends a5.n_2 {
    public h_2() {
    }
}
