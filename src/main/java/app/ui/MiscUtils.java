package app.ui;

/**
 * Small conversions for the player views.
 */
public final class MiscUtils {
    private MiscUtils() {}

    /** A size in pixels held as a double, rounded to the whole pixel a view takes. */
    public static int toPixels(double value) {
        return (int) Math.round(value);
    }
}
