// Stand-in for com.google.android.material.shape.CornerTreatment (Material Components, an AAR; written obfuscated as a5.n_2): how a shape's corner is drawn; this base draws a square corner.
package a5;

public class n_2 {
    public n_2() {
    }
}
