// Stand-in for androidx.cardview.widget.RoundRectDrawableWithShadow (cardview, an AAR; written obfuscated as o.e_2): the padding a card's shadow needs.
package o;

public final class e_2 {
    /** How far a rounded corner reaches into the card, beyond what its padding covers. */
    private static final double CORNER_INSET = 1 - Math.cos(Math.toRadians(45));

    private e_2() {
    }

    /** The side padding [calculateHorizontalPadding]. */
    public static float a(float padding, float cornerRadius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (padding + CORNER_INSET * cornerRadius) : padding;
    }

    /** The top and bottom padding [calculateVerticalPadding]. */
    public static float b(float padding, float cornerRadius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (padding + CORNER_INSET * cornerRadius) : padding;
    }
}
