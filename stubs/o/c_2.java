// Stand-in for androidx.cardview.widget.CardViewImpl (cardview, an AAR; written obfuscated as o.c_2): marks a CardView implementation.
package o;

public interface c_2 {
}
