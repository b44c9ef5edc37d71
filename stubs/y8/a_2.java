// Stand-in for com.google.android.material.elevation.ElevationOverlayProvider (Material Components, an AAR; written obfuscated as y8.a_2): whether elevation tints a surface.
package y8;

public final class a_2 {
    /** Whether the overlay is on [isThemeElevationOverlayEnabled]. */
    public final boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }
}
