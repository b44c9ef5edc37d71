// Stand-in for com.google.android.material.shape.CutCornerTreatment (Material Components, an AAR; written obfuscated as h9.d_2): a cut corner.
package h9;

public class d_2 extends a5.n_2 {
    public d_2() {
    }
}
